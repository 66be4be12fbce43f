// Stand-in control for every ad network and consent stand-in in stubs/ (AdMob, StartApp, Unity, Google UMP):
// the one switch that says, per network and format, whether a load fills. Default: nothing fills, so every
// fallback path runs. A test or a run sets it (setFill, or -Dadstandin.fill=ADMOB:BANNER,UNITY:*).
// Answers are posted to the main looper, never given inside the call; nothing reaches a network.
package adstandin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdStandIn {
    public static final String ADMOB = "ADMOB";
    public static final String STARTAPP = "STARTAPP";
    public static final String UNITY = "UNITY";
    /** Google's consent platform: CONSENT_FORM "fills" when a consent form is required and available. */
    public static final String UMP = "UMP";

    public enum Format { BANNER, INTERSTITIAL, REWARDED, NATIVE, CONSENT_FORM }

    private static final Set<String> FILLS = ConcurrentHashMap.newKeySet();
    /** What the stand-ins did, in order ("ADMOB INTERSTITIAL load unit -> NO_FILL", "UNITY REWARDED show"). */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    static {
        parse(System.getProperty("adstandin.fill", ""));
    }

    private AdStandIn() {
    }

    /** Entries "NETWORK:FORMAT" separated by commas; FORMAT "*" means every format. */
    public static void parse(String spec) {
        for (String entry : spec.split(",")) {
            String[] parts = entry.trim().toUpperCase().split(":");
            if (parts.length != 2) continue;
            if (parts[1].equals("*")) {
                for (Format f : Format.values()) setFill(parts[0], f, true);
            } else {
                setFill(parts[0], Format.valueOf(parts[1]), true);
            }
        }
    }

    public static void setFill(String network, Format format, boolean fills) {
        if (fills) FILLS.add(network + ":" + format); else FILLS.remove(network + ":" + format);
    }

    public static boolean fills(String network, Format format) {
        return FILLS.contains(network + ":" + format);
    }

    /** Nothing fills again, and the event list is cleared. */
    public static void reset() {
        FILLS.clear();
        events.clear();
    }

    /**
     * A load's outcome: no unit id, or a network that is not ready, never fills; otherwise the switch says.
     */
    public static boolean decide(String network, Format format, String unitId, boolean ready) {
        boolean fill = ready && unitId != null && !unitId.isEmpty() && fills(network, format);
        event(network + " " + format + " load " + unitId + " -> " + (fill ? "FILL" : "NO_FILL"));
        return fill;
    }

    public static void event(String text) {
        events.add(text);
    }

    /** Delivers a callback later on the main looper, as an SDK does. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
