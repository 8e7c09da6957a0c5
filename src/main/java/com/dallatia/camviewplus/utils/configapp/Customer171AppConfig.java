/*
 * Constant AppConfig overrides for customer 171: skin, privacy link, a null old database path and
 * one feedback address. getP2PServerParam extends the superclass result. After super fills the
 * JSON object, the main and sub server address and port keys are written, and they replace any
 * earlier values.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc: app定制相关
 */

public class Customer171AppConfig extends AppConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor14.example/pages/privacy_policy";
    }

    @Override
    public String getSkin() {
        return "luxprousa";
    }

    @Override
    public int getCustomer() {
        return 171;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor13.example"};
    }

    @Override
    public void getP2PServerParam(JSONObject params) {
        super.getP2PServerParam(params);

        try {
            params.put("vv main server addr","p2p.vendor13.example");
            params.put("vv main server port",8000);
            params.put("vv sub server addr","p2p.vendor15.example");
            params.put("vv sub server port",8000);

        } catch (JSONException e) {
            // A JSONException is only logged. Any keys put before it remain in params.
            e.printStackTrace();
        }
    }
}
