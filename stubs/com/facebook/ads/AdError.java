// Stand-in for the ad service's AdError (an ad service is not rebuilt here): why an ad did not load.
package com.facebook.ads;

public class AdError {

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
