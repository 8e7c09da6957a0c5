/*
 * Email notification settings mapped to and from JSON by Gson, and also Java-serializable so an
 * instance can be stored or passed whole. Value equality lets callers tell whether a copy has been
 * edited: equals compares fifteen fields, including the nested RecvEmail by value, and hashCode
 * hashes a subset of those so equal objects always share a hash. Boxed fields stay null when the
 * JSON omits them, so callers must check before unboxing; testId is the one field given a default
 * on read.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import envelope.EncPassword;

/**
 * Java serialization also needs a set EncPassword to be serializable, or writing the object throws
 * NotSerializableException.
 */
public class EmailParameter implements Serializable {

    @SerializedName("activated_account")
    private String  activatedAccount;

    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;

    @SerializedName("email_enable")
    private Boolean emailEnable;

    /**
     * Not part of equals or hashCode, along with emailTestFlag and testId, so changing these three
     * never makes two instances unequal.
     */
    @SerializedName("email_switch")
    private String emailSwitch;

    @SerializedName("email_test_flag")
    private String emailTestFlag;

    @SerializedName("email_type")
    private String emailType;

    @SerializedName("encryption")
    private String encryption;

    @SerializedName("health_model_enable")
    private Boolean healthModelEnable;

    @SerializedName("interval_time")
    private Integer intervalTime;

    @SerializedName("outlook_active")
    private String outlookActive;

    @SerializedName("password")
    private String password;

    @SerializedName("password_empty")
    private Boolean passwordEmpty;

    /**
     * Compared by value through RecvEmail.equals, so two separately parsed copies with the same
     * three addresses count as equal.
     */
    @SerializedName("recvemail")
    private RecvEmail recvemail;

    @SerializedName("sender")
    private String sender;

    @SerializedName("smtp_port")
    private Integer smtpPort;

    @SerializedName("smtp_server")
    private String smtpServer;

    @SerializedName("test_id")
    private Integer testId;

    @SerializedName("username")
    private String username;

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
     * EmailParameter. The baseEncPassword check relies on EncPassword's own equals, which is
     * identity unless that class overrides it; when baseEncPassword is set, two parses of the same
     * JSON match only if it does.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmailParameter that = (EmailParameter) o;
        return Objects.equals(emailEnable, that.emailEnable) &&
                Objects.equals(encryption, that.encryption) &&
                Objects.equals(smtpPort, that.smtpPort) &&
                Objects.equals(smtpServer, that.smtpServer) &&
                Objects.equals(username, that.username) &&
                Objects.equals(password, that.password) &&
                Objects.equals(sender, that.sender) &&
                Objects.equals(recvemail, that.recvemail) &&
                Objects.equals(passwordEmpty, that.passwordEmpty) &&
                Objects.equals(intervalTime, that.intervalTime) &&
                Objects.equals(healthModelEnable, that.healthModelEnable) &&
                Objects.equals(emailType, that.emailType) &&
                Objects.equals(outlookActive, that.outlookActive) &&
                Objects.equals(activatedAccount, that.activatedAccount) &&
                Objects.equals(baseEncPassword, that.baseEncPassword);
    }

    public String getActivatedAccount() {
        return activatedAccount;
    }

    public EncPassword getBaseEncPassword() {
        return baseEncPassword;
    }

    public String getEmailSwitch() {
        return emailSwitch;
    }

    public String getEmailTestFlag() {
        return emailTestFlag;
    }

    public String getEmailType() {
        return emailType;
    }

    public String getEncryption() {
        return encryption;
    }

    public Boolean getHealthModelEnable() {
        return healthModelEnable;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public String getOutlookActive() {
        return outlookActive;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the stored RecvEmail itself, so editing it through this reference changes this
     * parameter's equality and hash; avoid that while the parameter sits as a key in a hash-based
     * collection.
     */
    public RecvEmail getRecvemail() {
        return recvemail;
    }

    public String getSender() {
        return sender;
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    /**
     * Returns 0 when test_id was never set or was missing from the JSON.
     */
    public int getTestId() {
        // Example: JSON without test_id leaves the field null and this returns 0; after
        // setTestId(7) it returns 7.
        return testId == null ? 0 : testId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Hashes thirteen of the fifteen fields equals compares, leaving out outlookActive and
     * activatedAccount; equal objects still hash alike, but any field added here must also be
     * compared in equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(emailEnable, encryption, smtpPort, smtpServer, username, password, sender, recvemail, passwordEmpty, intervalTime, healthModelEnable, emailType,baseEncPassword);
    }

    /**
     * Returns Boolean, not boolean, and it is null when email_enable was absent, so writing if
     * (p.isEmailEnable()) then throws NullPointerException; getHealthModelEnable and
     * isPasswordEmpty behave the same way.
     */
    public Boolean isEmailEnable() {
        return emailEnable;
    }

    public Boolean isPasswordEmpty() {
        return passwordEmpty;
    }

    public void setActivatedAccount(String activatedAccount) {
        this.activatedAccount = activatedAccount;
    }

    public void setBaseEncPassword(EncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public void setEmailEnable(Boolean emailEnable) {
        this.emailEnable = emailEnable;
    }

    public void setEmailSwitch(String emailSwitch) {
        this.emailSwitch = emailSwitch;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setHealthModelEnable(Boolean healthModelEnable) {
        this.healthModelEnable = healthModelEnable;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setOutlookActive(String outlookActive) {
        this.outlookActive = outlookActive;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordEmpty(Boolean passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public void setRecvemail(RecvEmail recvemail) {
        this.recvemail = recvemail;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSmtpPort(Integer smtpPort) {
        this.smtpPort = smtpPort;
    }

    public void setSmtpServer(String smtpServer) {
        this.smtpServer = smtpServer;
    }

    /**
     * Takes an int, so once this is called testId is never null again and getTestId returns
     * exactly the value given.
     */
    public void setTestId(int testId) {
        this.testId = testId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints eleven fields; emailType, outlookActive, activatedAccount, healthModelEnable,
     * emailSwitch, emailTestFlag and testId do not appear, so two matching strings do not mean
     * equals holds.
     */
    @Override
    public String toString() {
        return "EmailParameter{" +
                "emailEnable=" + emailEnable +
                ", encryption='" + encryption + '\'' +
                ", smtpPort=" + smtpPort +
                ", smtpServer='" + smtpServer + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", sender='" + sender + '\'' +
                ", recvemail=" + recvemail +
                ", passwordEmpty=" + passwordEmpty +
                ", intervalTime=" + intervalTime +
                ", baseEncPassword=" + baseEncPassword +
                '}';
    }


    /**
     * Up to three recipient addresses under recvemail_1 to recvemail_3, any of which may be null;
     * it is Serializable so the enclosing class can still be serialized when one is set.
     */
    public static class RecvEmail implements Serializable {
        @SerializedName("recvemail_1")
        private String recvEmail1;

        @SerializedName("recvemail_2")
        private String recvEmail2;

        @SerializedName("recvemail_3")
        private String recvEmail3;

        /**
         * Compares the three slots pairwise, so the same addresses in different slots are unequal;
         * for example recvEmail1 "a" with recvEmail2 "b" differs from recvEmail1 "b" with
         * recvEmail2 "a".
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RecvEmail recvEmail = (RecvEmail) o;
            return Objects.equals(recvEmail1, recvEmail.recvEmail1) && Objects.equals(recvEmail2, recvEmail.recvEmail2) && Objects.equals(recvEmail3, recvEmail.recvEmail3);
        }

        public String getRecvEmail1() {
            return recvEmail1;
        }

        public String getRecvEmail2() {
            return recvEmail2;
        }

        public String getRecvEmail3() {
            return recvEmail3;
        }

        @Override
        public int hashCode() {
            return Objects.hash(recvEmail1, recvEmail2, recvEmail3);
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

        @Override
        public String toString() {
            return "RecvEmail{" +
                    "recvEmail1='" + recvEmail1 + '\'' +
                    ", recvEmail2='" + recvEmail2 + '\'' +
                    ", recvEmail3='" + recvEmail3 + '\'' +
                    '}';
        }
    }

}
