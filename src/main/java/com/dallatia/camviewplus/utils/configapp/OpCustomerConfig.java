/*
 * Marks the customer type as "OP" and returns null for both the old database path and the privacy
 * URL; IotRouterConfig inherits the type.
 */
package com.dallatia.camviewplus.utils.configapp;

public class OpCustomerConfig extends AppConfig{

    @Override
    public String getCustomerType() {
        return "OP";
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
