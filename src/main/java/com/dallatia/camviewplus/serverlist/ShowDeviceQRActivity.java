/*
 * Turns the device bundle from the intent into a JSON string and draws it as a QR code, with the
 * address shown as text below. Everything happens once in onCreate, and the page keeps no state.
 */
package com.dallatia.camviewplus.serverlist;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.QrCodeBitmapUtils;
import com.facebook.device.yearclass.YearClass;

import org.json.JSONObject;

import logging.Logger;

/**
 * Shows a device's QR code: the JSON of the "rsDevice" bundle the device list hands in (Version,
 * Address, Port, UserName; never the password), which the scanner of another phone reads back
 * into the add screen.
 */
public class ShowDeviceQRActivity extends BaseActivity {

    private static final String TAG = "ShowDeviceQRActivity";

    @Override
    public int getLayoutResId() {
        // No resource id is given here; onCreate sets the layout through DataBindingUtil instead.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_show_device_qr);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_DEVICE_QR_CODE);
        ImageView back = findViewById(R.id.iv_left);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bundle device = getIntent().getBundleExtra("rsDevice");
        // Without the bundle, the page shows only its title and back arrow, with no code.
        if (device == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // A missing string key reads as null, and org.json's put drops a key whose value is
            // null, so that field is left out of the code; a missing Port reads as 0.
            json.put("Version", device.getString("Version"));
            json.put("Address", device.getString("Address"));
            json.put("UserName", device.getString("UserName"));
            json.put("Port", device.getInt("Port"));
        } catch (Exception e) {
            Logger.e(TAG, "qr content: " + e.getMessage());
            return;
        }
        // The code is drawn at 300 by 300 pixels, black on white, and the last argument is the
        // device's year class from YearClass.
        Bitmap qrCode = QrCodeBitmapUtils.createQRCodeBitmap(json.toString(), 300, 300, null, null, null,
                Color.BLACK, Color.WHITE, YearClass.get(getApplicationContext()));
        ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(qrCode);
        ((TextView) findViewById(R.id.tv_device_address)).setText(device.getString("Address"));
    }
}
