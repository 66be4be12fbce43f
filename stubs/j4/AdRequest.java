// Stands in for AdMob's AdRequest (obfuscated j4.AdRequest): the request data, with its Builder as a_2.
package j4;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    /** The request data the builder collected. */
    public final Data a;

    public AdRequest(a_2 builder) {
        this.a = builder.a;
    }

    public static final class Data {
        public final List<String> keywords = new ArrayList<>();
        /** Extra query info (set by the SCAR adapter). */
        public Object l;
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        public final Data a = new Data();

        public a_2() {
        }

        /** addKeyword. */
        public a_2 a(String keyword) {
            a.keywords.add(keyword);
            return this;
        }
    }
}
