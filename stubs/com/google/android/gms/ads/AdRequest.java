// Stands in for AdMob's public AdRequest and AdRequest.Builder (the same class as the obfuscated j4.AdRequest).
package com.google.android.gms.ads;

public class AdRequest extends j4.AdRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends j4.AdRequest.a_2 {
        public Builder() {
        }

        public Builder addKeyword(String keyword) {
            a(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
