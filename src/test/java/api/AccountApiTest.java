/*
 * Checks password login against a CloudServer started fresh for each test. setUp registers an
 * account through the verification-code flow, then the test logs in with the right password and
 * with a wrong one and reads the server's replies.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.cloud.CloudServer;

/** Password login through the app's Retrofit client and AccountApi against the local cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    private CloudServer server;
    private AccountApi api;

    @Before
    public void setUp() throws Exception {
        server = new CloudServer().start();
        // The client is pointed at the local server's URL, so every AccountApi call is answered by
        // it.
        api = new RetrofitClient.Builder().host(server.url()).enableLogging(false).build()
                .create(AccountApi.class);
        String email = "ann@example.com";
        // The code must be requested first: server.lastCode reads back the code the server issued
        // for this address, and register then presents it.
        api.getVerificationCode(new VerificationCodeParam(email, "/usr/reg")).blockingFirst();
        RegisterData reg = api.register(new RegisterParam(email, "Secret123", server.lastCode(email),
                "phone", "")).blockingFirst();
        // Registration must succeed here, or the login test would fail for an unrelated reason.
        assertEquals("ok", reg.getRet());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void passwordLogin_rightPasswordGivesToken_wrongOneCountsErrors() {
        AuthPwdData ok = api.authPwdLogin(new AuthPwdParam("ann@example.com", "Secret123", "phone", "",
                null, null)).blockingFirst();
        assertEquals("ok", ok.getRet());
        assertNotNull(ok.getAuthToken());

        AuthPwdData wrong = api.authPwdLogin(new AuthPwdParam("ann@example.com", "nope", "phone", "",
                null, null)).blockingFirst();
        assertEquals("e_pwd", wrong.getRet());
        // The count is 1 because this is the first wrong password since setUp registered the
        // account.
        assertEquals(Integer.valueOf(1), wrong.getEPwdCount());
    }
}
