/*
 * Gson-mapped request carrying an email type and an outlook_active value, both plain strings with
 * getters and setters and no checks.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

public class EmailActivateRequest {

    @SerializedName("email_type")
    private String emailType;
    /**
     * A String rather than a boolean, so whatever text the caller sets is sent unchanged.
     */
    @SerializedName("outlook_active")
    private String outlookActive;

    public String getEmailType() {
        return emailType;
    }

    public String getOutlookActive() {
        return outlookActive;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setOutlookActive(String outlookActive) {
        this.outlookActive = outlookActive;
    }
}
