/*
 * Runs RetryWithNextDomainInterceptor in an OkHttpClient with no network. A second interceptor
 * answers every request itself and logs each host:port tried, so the tests can see which domains
 * from a BaseUrlRepository were used and in what order.
 */
package app.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.domain.BaseUrlRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryWithNextDomainInterceptorTest {
    /**
     * JUnit makes a new instance for each test, so each test sees only its own attempts.
     */
    private final List<String> hostsTried = new ArrayList<>();

    /** A client whose "servers" answer 503 except on the healthy host. */
    private OkHttpClient client(BaseUrlRepository pool, String healthyHost) {
        return new OkHttpClient.Builder()
                .addInterceptor(new RetryWithNextDomainInterceptor(pool))
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    hostsTried.add(request.url().host() + ":" + request.url().port());
                    boolean healthy = request.url().host().equals(healthyHost);
                    return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                            .code(healthy ? 200 : 503).message(healthy ? "OK" : "Unavailable")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "x")).build();
                })
                .build();
    }

    @Test
    public void aFailingDomainIsRetriedOnTheNextOneKeepingPathAndQuery() throws IOException {
        BaseUrlRepository pool = new BaseUrlRepository(Arrays.asList("https://b.example:8443"));
        Response response = client(pool, "b.example").newCall(
                new Request.Builder().url("https://a.example/API/login?x=1").build()).execute();

        assertEquals(200, response.code());
        // Only scheme, host and port change; path and query come from the first request.
        assertEquals("https://b.example:8443/API/login?x=1", response.request().url().toString());
        // The first try uses the request's own host with the https default port 443, then the
        // pool's single entry.
        assertEquals(Arrays.asList("a.example:443", "b.example:8443"), hostsTried);
    }

    @Test
    public void whenEveryDomainFailsItGivesUp() throws IOException {
        BaseUrlRepository pool = new BaseUrlRepository(Arrays.asList("https://b.example:8443", "https://c.example:8443"));
        try {
            client(pool, "none").newCall(new Request.Builder().url("https://a.example/API/login").build()).execute();
            fail("expected NoAvailableDomainException");
        } catch (NoAvailableDomainException expected) {
            // All three hosts were tried, the original first and then the pool in list order,
            // before the exception was thrown.
            assertEquals(Arrays.asList("a.example:443", "b.example:8443", "c.example:8443"), hostsTried);
        }
    }
}
