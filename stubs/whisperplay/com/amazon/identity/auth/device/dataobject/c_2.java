/*
 * Stand-in for the Login with Amazon SDK's authorization-token base class (named
 * com.amazon.identity.auth.device.dataobject.c_2 by the tree's AccessToken and RefreshToken): a
 * token of a type (access or refresh) for an app family and a directed id, with its creation and
 * expiry times, extra data, and the row id it is stored under. The tree calls its members under
 * their shortened names: b() creation time, d() expiry time, e() row id, f() extra data,
 * g() token, m(long) set row id, field f the token type.
 */
package com.amazon.identity.auth.device.dataobject;

import java.util.Date;

public class c_2 {
    public enum a {
        ACCESS,
        REFRESH
    }

    private long rowId = -1;
    private String appFamilyId;
    private String directedId;
    private String token;
    private Date creationTime;
    private Date expirationTime;
    private byte[] data;
    protected a f;

    public c_2() {
    }

    public c_2(String appFamilyId, String directedId, String token, Date creationTime,
            Date expirationTime, byte[] data, a type) {
        this.appFamilyId = appFamilyId;
        this.directedId = directedId;
        this.token = token;
        this.creationTime = creationTime;
        this.expirationTime = expirationTime;
        this.data = data;
        this.f = type;
    }

    public String getAppFamilyId() {
        return appFamilyId;
    }

    public String getDirectedId() {
        return directedId;
    }

    /** Creation time. */
    public Date b() {
        return creationTime;
    }

    /** Expiry time. */
    public Date d() {
        return expirationTime;
    }

    /** Row id the token is stored under (-1 while unsaved). */
    public long e() {
        return rowId;
    }

    /** Extra data kept with the token. */
    public byte[] f() {
        return data;
    }

    /** The token itself. */
    public String g() {
        return token;
    }

    /** Sets the row id. */
    public void m(long rowId) {
        this.rowId = rowId;
    }
}
