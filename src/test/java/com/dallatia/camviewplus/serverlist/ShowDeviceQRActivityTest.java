/*
 * Builds ShowDeviceQRActivity under Robolectric with a device Bundle in the "rsDevice" extra, as
 * the device list's QR button passes it, then checks that a QR bitmap is rendered and that the
 * address is shown beside it.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A device's QR code, opened the way the device list's QR button opens it (the screen itself:
 * MainActivity's device page is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDeviceQRActivityTest {

    @Test
    public void theDevicesAddressPortAndUserAreShownAsAQrCode() {
        // The keys Address, Port and UserName match the JSON keys the scanner test puts into a
        // device QR code; Port goes in as an int, not a string.
        Bundle device = new Bundle();
        device.putString("Version", "version2");
        device.putString("Address", "192.0.2.5");
        device.putInt("Port", 9000);
        device.putString("UserName", "admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDeviceQRActivity.class);
        intent.putExtra("rsDevice", device);

        // setup() drives create, start and resume, so the QR code is already drawn when the views
        // are read.
        ShowDeviceQRActivity activity = Robolectric.buildActivity(ShowDeviceQRActivity.class, intent).setup().get();

        BitmapDrawable qr = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable();
        assertNotNull(qr.getBitmap());
        // The rendered bitmap is expected to be exactly 300 pixels wide, so any change to the size
        // the screen draws at breaks this assertion.
        assertEquals(300, qr.getBitmap().getWidth());
        assertEquals("192.0.2.5", ((TextView) activity.findViewById(R.id.tv_device_address)).getText().toString());
    }
}
