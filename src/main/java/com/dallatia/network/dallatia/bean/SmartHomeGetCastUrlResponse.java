/*
 * Holds the two screen-cast stream URLs read from JSON, compared by value.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The screen-cast stream URLs the device gives for Amazon (Fling) and Google Cast.
 */
public class SmartHomeGetCastUrlResponse {
    /**
     * Read from the key cast_screen_aws_url. A missing key leaves the field null.
     */
    @SerializedName("cast_screen_aws_url")
    private String castScreenAwsUrl;
    @SerializedName("cast_screen_google_url")
    private String castScreenGoogleUrl;

    public String getCastScreenAwsUrl() {
        return castScreenAwsUrl;
    }

    public void setCastScreenAwsUrl(String castScreenAwsUrl) {
        this.castScreenAwsUrl = castScreenAwsUrl;
    }

    public String getCastScreenGoogleUrl() {
        return castScreenGoogleUrl;
    }

    public void setCastScreenGoogleUrl(String castScreenGoogleUrl) {
        this.castScreenGoogleUrl = castScreenGoogleUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmartHomeGetCastUrlResponse that = (SmartHomeGetCastUrlResponse) o;
        // Both URLs must match as strings, with nulls on both sides counting as a match.
        // getClass() keeps subclasses unequal.
        return Objects.equals(castScreenAwsUrl, that.castScreenAwsUrl)
                && Objects.equals(castScreenGoogleUrl, that.castScreenGoogleUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same two strings that equals uses, keeping equal objects in the same HashMap
        // bucket.
        return Objects.hash(castScreenAwsUrl, castScreenGoogleUrl);
    }
}
