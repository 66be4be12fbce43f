// Stands in for AdMob's MediaContent (a native ad's main image or video).
package com.google.android.gms.ads;

public interface MediaContent {
}
