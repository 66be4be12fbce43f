// Stands in for AdMob's InitializationStatus: whether the SDK finished starting.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public final boolean ready;

    public InitializationStatus(boolean ready) {
        this.ready = ready;
    }

    @Override
    public String toString() {
        return ready ? "READY" : "NOT_READY";
    }
}
