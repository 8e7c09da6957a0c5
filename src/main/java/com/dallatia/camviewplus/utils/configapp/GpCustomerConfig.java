/*
 * Marks the customer type as "GP" and returns null for both the old database path and the privacy
 * policy URL.
 */
package com.dallatia.camviewplus.utils.configapp;

public class GpCustomerConfig extends AppConfig{

    @Override
    public String getCustomerType() {
        return "GP";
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
