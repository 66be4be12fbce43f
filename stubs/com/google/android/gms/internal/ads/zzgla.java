// Stands in for protobuf's InvalidProtocolBufferException as bundled in the ads SDK (zzgla); b() is its invalid-UTF-8 instance.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgla extends IOException {
    public zzgla(String message) {
        super(message);
    }

    public static zzgla b() {
        return new zzgla("Protocol message had invalid UTF-8.");
    }
}
