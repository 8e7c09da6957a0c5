/*
 * Holds one device's connection and push settings as a mutable record. setPassword encrypts the
 * plain password with CipherHelper into encryptedPassword, and the raw password field is set only
 * by the full constructor. equals and hashCode compare the same fifteen fields, leaving out isUsed
 * and cloudDevKey. copy duplicates the settings without primaryKey, deviceIndex,
 * supportPersonRecord or cloudDevKey.
 */
package com.dallatia.camviewplus.model;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.common.security.CipherHelper;

import java.util.Objects;

import crypto.CipherException;

public class DeviceModel {

    /**
     * Stays null until it is assigned, and it is part of equals. A copy therefore never equals a
     * source whose key is set.
     */
    private Long primaryKey;
    private String devName = "New Device";
    private String address = "";
    private int port = 9000;
    private String userName = "admin";
    private String password = "";
    private String encryptedPassword = "";
    private String pushID = "";
    private int pushType = -1;
    private int pushOn;
    private long deviceIndex = -1;
    /**
     * Left out of equals, hashCode and the full constructor, but kept by copy and shown by
     * toString.
     */
    private boolean isUsed;
    private boolean top;
    private int supportPersonRecord;
    private String protocol = "";
    private String pushCustomType = "";

    /**
     * Set only through its setter. It is not in the constructor, copy, equals, hashCode or
     * toString.
     */
    private String cloudDevKey;

    public DeviceModel() {

    }

    /**
     * Stores password as given, without encrypting it. isUsed and cloudDevKey keep their defaults.
     */
    public DeviceModel(Long primaryKey, String devName, String address, int port, String userName, String password, String encryptedPassword, String pushID, int pushType, int pushOn, long deviceIndex, int supportPersonRecord, boolean top, String protocol, String pushCustomType) {
        this.primaryKey = primaryKey;
        this.devName = devName;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.encryptedPassword = encryptedPassword;
        this.pushID = pushID;
        this.pushType = pushType;
        this.pushOn = pushOn;
        this.deviceIndex = deviceIndex;
        this.supportPersonRecord = supportPersonRecord;
        this.top = top;
        this.protocol = protocol;
        this.pushCustomType = pushCustomType;
    }

    /**
     * primaryKey stays null, deviceIndex stays -1, supportPersonRecord stays 0 and cloudDevKey
     * stays null in the result.
     */
    public DeviceModel copy() {
        DeviceModel newModel = new DeviceModel();
        newModel.setAddress(this.address);
        newModel.setUserName(this.userName);
        newModel.setPort(this.port);
        // setPassword encrypts the source's raw password into the copy's encryptedPassword. The
        // next line then overwrites that with the source's encrypted value, so the copy ends with
        // the source's ciphertext and a raw password field of "".
        newModel.setPassword(this.password);
        newModel.setEncryptedPassword(this.encryptedPassword);
        newModel.setProtocol(this.protocol);
        newModel.setPushID(this.pushID);
        newModel.setPushOn(this.pushOn);
        newModel.setPushType(this.pushType);
        newModel.setTop(this.top);
        newModel.setUsed(this.isUsed);
        newModel.setDevName(this.devName);
        newModel.setPushCustomType(this.pushCustomType);
        return newModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceModel that = (DeviceModel) o;
        // Both the raw and the encrypted password are compared, so two models with the same
        // ciphertext but different raw fields are unequal.
        return port == that.port && pushType == that.pushType && pushOn == that.pushOn && deviceIndex == that.deviceIndex && supportPersonRecord == that.supportPersonRecord && top == that.top && Objects.equals(primaryKey, that.primaryKey) && Objects.equals(devName, that.devName) && Objects.equals(address, that.address) && Objects.equals(userName, that.userName) && Objects.equals(password, that.password) && Objects.equals(encryptedPassword, that.encryptedPassword) && Objects.equals(pushID, that.pushID) && Objects.equals(protocol, that.protocol) && Objects.equals(pushCustomType, that.pushCustomType);
    }

    public String getAddress() {
        return address;
    }

    public String getCloudDevKey() {
        return cloudDevKey;
    }

    public String getDevName() {
        return devName;
    }

    public long getDeviceIndex() {
        return deviceIndex;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    /**
     * Use {@link #getEncryptedPassword()} instead.
     */
    @Deprecated
    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getPushCustomType() {
        return pushCustomType;
    }

    public String getPushID() {
        return pushID;
    }

    public int getPushOn() {
        return pushOn;
    }

    public int getPushType() {
        return pushType;
    }

    public int getSupportPersonRecord() {
        return supportPersonRecord;
    }

    public boolean getTop() {
        return top;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, which keeps the two consistent.
        return Objects.hash(primaryKey, devName, address, port, userName, password, encryptedPassword, pushID, pushType, pushOn, deviceIndex, supportPersonRecord, top, protocol, pushCustomType);
    }

    public boolean isTop() {
        return top;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCloudDevKey(String cloudDevKey) {
        this.cloudDevKey = cloudDevKey;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDeviceIndex(long deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    /**
     * Use {@link #setEncryptedPassword(String)} instead.
     */
    @Deprecated
    public void setPassword(String password) {
        // Needs the application instance for the cipher. If encryption throws CipherException, the
        // stack trace is printed and encryptedPassword keeps its previous value.
        try {
            setEncryptedPassword(CipherHelper.getCipher(DallaTiaApplication.getInstance()).encrypt(password));
        } catch (CipherException e) {
            e.printStackTrace();
        }
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setPushCustomType(String pushCustomType) {
        this.pushCustomType = pushCustomType;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setSupportPersonRecord(int supportPersonRecord) {
        this.supportPersonRecord = supportPersonRecord;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // The output masks the password field.
        return "DeviceModel{" +
                "primaryKey=" + primaryKey +
                ", devName='" + devName + '\'' +
                ", address='" + address + '\'' +
                ", port=" + port +
                ", userName='" + userName + '\'' +
                ", password='***'" +
                ", pushID='" + pushID + '\'' +
                ", pushType=" + pushType +
                ", pushOn=" + pushOn +
                ", deviceIndex=" + deviceIndex +
                ", isUsed=" + isUsed +
                ", supportPersonRecord=" + supportPersonRecord +
                ", top=" + top +
                ", protocol=" + protocol +
                ", pushCustomType=" + pushCustomType +
                '}';
    }
}
