/*
 * Reads both answers of a test e-mail into one class: a Start reply fills testId and a Query reply
 * fills testState. Whichever key a reply lacks stays null, because both fields are reference
 * types. Nothing here checks which kind of reply was read.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * The device's answer to a test e-mail: the id of the running test (on Start) and its state (on
 * Query).
 */
public class EmailTestResponse {
    @SerializedName("test_id")
    private Integer testId;
    @SerializedName("test_state")
    private String testState;

    public Integer getTestId() {
        return testId;
    }

    public void setTestId(Integer testId) {
        this.testId = testId;
    }

    public String getTestState() {
        return testState;
    }

    public void setTestState(String testState) {
        this.testState = testState;
    }
}
