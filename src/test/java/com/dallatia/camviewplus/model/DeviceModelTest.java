/*
 * Checks two DeviceModel rules. A password given to setPassword is kept only as cipher text that
 * the application's cipher decrypts back to the original. copy() keeps the device fields but
 * leaves out the primary key and gives a device index of -1.
 */
package com.dallatia.camviewplus.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.common.security.CipherHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceModelTest {

    @Test
    public void settingAPasswordStoresOnlyItsEncryptedForm() throws Exception {
        DeviceModel model = new DeviceModel();
        model.setPassword("s3cret");

        // After setPassword the plain getter returns an empty string, so the clear text cannot be
        // read back from the model.
        assertEquals("", model.getPassword());
        assertNotEquals("s3cret", model.getEncryptedPassword());
        // Decrypting with the cipher the application instance provides must return the exact clear
        // text.
        assertEquals("s3cret", CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(model.getEncryptedPassword()));
    }

    @Test
    public void aCopyKeepsTheDeviceButNotItsDatabaseKey() {
        DeviceModel model = new DeviceModel(7L, "Gate", "10.0.0.5", 9000, "admin", "", "enc", "", -1, 0, 3, 0, true, "", "");

        DeviceModel copy = model.copy();

        // The key 7 passed to the constructor is not carried over, so the copy has no primary key.
        assertEquals(null, copy.getPrimaryKey());
        assertEquals(-1, copy.getDeviceIndex());
        assertEquals("10.0.0.5", copy.getAddress());
        assertEquals("enc", copy.getEncryptedPassword());
        assertEquals(true, copy.isTop());
    }
}
