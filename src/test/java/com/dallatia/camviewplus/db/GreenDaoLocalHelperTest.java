/*
 * Exercises GreenDaoLocalHelper's open and close cycle. A DeviceModel inserted through the DAO
 * must be found again by address after closeDb and initGreenDao. After initialization, the key
 * stored under "db_password" in shared preferences must decrypt through CipherHelper to a
 * 32-character key that differs from the stored text.
 */
package com.dallatia.camviewplus.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.common.security.CipherHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GreenDaoLocalHelperTest {

    /**
     * Each test opens the database itself; closing after each one means the next initGreenDao
     * opens anew.
     */
    @After
    public void tearDown() {
        GreenDaoLocalHelper.closeDb();
    }

    @Test
    public void aStoredDeviceIsReadBackAfterTheDatabaseIsReopened() {
        GreenDaoLocalHelper.initGreenDao();
        // Positional constructor; the test later reads back name, address, port, user, encrypted
        // password and the true top flag.
        DeviceModel model = new DeviceModel(null, "Gate", "10.0.0.5", 9000, "admin", "", "enc", "", -1, 0, 3, 0, true, "", "");
        GreenDaoLocalHelper.getDeviceModelDao().insert(model);

        // Closed and reopened, so the read below goes through a new open of the database.
        GreenDaoLocalHelper.closeDb();
        GreenDaoLocalHelper.initGreenDao();

        List<DeviceModel> stored = GreenDaoLocalHelper.getDeviceModelDao().queryBuilder()
                .where(DeviceModelDao.Properties.Address.eq("10.0.0.5")).list();
        assertEquals(1, stored.size());
        assertEquals("Gate", stored.get(0).getDevName());
        assertEquals(9000, stored.get(0).getPort());
        assertEquals("admin", stored.get(0).getUserName());
        assertEquals("enc", stored.get(0).getEncryptedPassword());
        assertEquals(true, stored.get(0).isTop());
    }

    @Test
    public void theDatabaseKeyIsKeptOnlyInEncryptedForm() throws Exception {
        GreenDaoLocalHelper.initGreenDao();

        String kept = SharedPrefsUtils.getString(DallaTiaApplication.getInstance(), "db_password", "");
        String key = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(kept);
        // The key must be 32 characters, and what is stored must differ from it.
        assertEquals(32, key.length());
        assertNotEquals(key, kept);
    }
}
