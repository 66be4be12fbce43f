// Stands in for Google UMP's ConsentRequestParameters (built by hand in HomeActivity).
package com.google.android.ump;

public class ConsentRequestParameters {
    public final ConsentDebugSettings debugSettings;

    public ConsentRequestParameters(Builder builder) {
        this.debugSettings = builder.debugSettings;
    }

    public static class Builder {
        public ConsentDebugSettings debugSettings;

        public Builder() {
        }
    }
}
