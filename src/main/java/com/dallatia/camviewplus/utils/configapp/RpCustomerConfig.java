/*
 * Marks the customer type as "RP" and returns null for both the old database path and the privacy
 * policy URL.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RpCustomerConfig extends AppConfig {

    @Override
    public String getCustomerType() {
        return "RP";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return null;
    }
}
