package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network load error: it carries a message.
 */
public class AdError {
    /**
     * Holds only a message; the SDK's AdError also carries an error code.
     */
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
