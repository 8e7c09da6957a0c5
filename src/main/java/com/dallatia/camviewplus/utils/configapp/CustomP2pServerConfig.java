/*
 * Customer variant of AppConfig that enables smart home and cast and sets a skin, feedback address
 * and privacy link. Its old database path equals the skin name. It also adds main and sub P2P
 * server address and port entries on top of the inherited server parameters.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomP2pServerConfig extends AppConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem23.example/pages/privacy-policy";
    }

    @Override
    public String getOldDbPath() {
        return "qseeqrview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"store@oem20.example"};
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getSkin() {
        return "qseeqrview";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        // The parent's entries go in first, so any of the puts below that uses the same key
        // replaces the parent's value.
        super.getP2PServerParam(jsonObject);
        // If a put throws JSONException, the stack trace is printed and the object keeps whatever
        // had been added before the failure.
        try {
            jsonObject.put("vv main server addr", "oem21.example");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.oem22.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
