// Stand-in for AdMob com.google.android.gms.ads.ResponseInfo: the id of a placeholder response.
package com.google.android.gms.ads;

/**
 * AdMob's also reports mediation adapters.
 */
public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }

    @Override
    public String toString() {
        return "{ \"Response ID\" : \"" + responseId + "\" }";
    }
}
