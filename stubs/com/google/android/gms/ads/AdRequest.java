// Stands in for AdMob's AdRequest and AdRequest.Builder: the request data, with the keywords the builder added.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    /** The request data the builder collected. */
    public final Data a;

    public AdRequest(Builder builder) {
        this.a = builder.a;
    }

    public static final class Data {
        public final List<String> keywords = new ArrayList<>();
        /** Extra query info (set by the SCAR adapter). */
        public Object l;
    }

    public static class Builder {
        public final Data a = new Data();

        public Builder() {
        }

        public Builder addKeyword(String keyword) {
            a.keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
