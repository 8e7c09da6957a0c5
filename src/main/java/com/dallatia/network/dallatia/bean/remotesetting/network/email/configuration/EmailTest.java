/*
 * Email settings for a test message, mapped by Gson with plain getters and setters and no checks.
 * It uses many of EmailParameter's JSON keys but lacks several of its fields and has no equals or
 * hashCode, so instances compare by identity; five fields are primitives that always carry a
 * value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import envelope.EncPassword;

public class EmailTest {
    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;
    /**
     * Primitive, like intervalTime, passwordEmpty, smtpPort and testId: a key missing from the
     * JSON leaves false or 0, and serializing always writes a value, where EmailParameter's boxed
     * fields would stay null and, under Gson's default settings, be left out.
     */
    @SerializedName("email_enable")
    private boolean emailEnable;
    @SerializedName("email_test_flag")
    private String emailTestFlag;
    @SerializedName("encryption")
    private String encryption;
    /**
     * Example: parsing JSON without interval_time makes getIntervalTime() return 0, which cannot
     * be told apart from an explicit 0.
     */
    @SerializedName("interval_time")
    private int intervalTime;
    @SerializedName("password")
    private String password;
    @SerializedName("password_empty")
    private boolean passwordEmpty;
    @SerializedName("recvemail")
    private RecvEmail recvemail;
    @SerializedName("sender")
    private String sender;
    @SerializedName("smtp_port")
    private int smtpPort;
    @SerializedName("smtp_server")
    private String smtpServer;
    /**
     * A plain int here, while EmailParameter stores a nullable Integer and maps null to 0 in its
     * getter; both read 0 for a missing key.
     */
    @SerializedName("test_id")
    private int testId;
    @SerializedName("username")
    private String username;

    public EncPassword getBaseEncPassword() {
        return baseEncPassword;
    }

    public String getEmailTestFlag() {
        return emailTestFlag;
    }

    public String getEncryption() {
        return encryption;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the stored object itself, so edits made through it change this request.
     */
    public RecvEmail getRecvemail() {
        return recvemail;
    }

    public String getSender() {
        return sender;
    }

    public int getSmtpPort() {
        return smtpPort;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public int getTestId() {
        return testId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailEnable() {
        return emailEnable;
    }

    public boolean isPasswordEmpty() {
        return passwordEmpty;
    }

    public void setBaseEncPassword(EncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public void setEmailEnable(boolean emailEnable) {
        this.emailEnable = emailEnable;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordEmpty(boolean passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public void setRecvemail(RecvEmail recvemail) {
        this.recvemail = recvemail;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSmtpPort(int smtpPort) {
        this.smtpPort = smtpPort;
    }

    public void setSmtpServer(String smtpServer) {
        this.smtpServer = smtpServer;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * A separate class from EmailParameter.RecvEmail with the same three JSON keys; it is not
     * Serializable and has no equals, so moving addresses between the two needs a field-by-field
     * copy or a Gson round trip.
     */
    public static class RecvEmail {
        @SerializedName("recvemail_1")
        private String recvEmail1;

        @SerializedName("recvemail_2")
        private String recvEmail2;

        @SerializedName("recvemail_3")
        private String recvEmail3;

        public String getRecvEmail1() {
            return recvEmail1;
        }

        public String getRecvEmail2() {
            return recvEmail2;
        }

        public String getRecvEmail3() {
            return recvEmail3;
        }

        public void setRecvEmail1(String recvEmail1) {
            this.recvEmail1 = recvEmail1;
        }

        public void setRecvEmail2(String recvEmail2) {
            this.recvEmail2 = recvEmail2;
        }

        public void setRecvEmail3(String recvEmail3) {
            this.recvEmail3 = recvEmail3;
        }
    }
}
