// Stands in for AdMob's init-thread flags (obfuscated internal.ads.mq): a = init on a background thread,
// b = init on the second executor.
package com.google.android.gms.internal.ads;

public final class mq {
    public static final Flag a = new Flag("gads:init:bg_executor", Boolean.FALSE);
    public static final Flag b = new Flag("gads:init:lite_executor", Boolean.FALSE);
}
