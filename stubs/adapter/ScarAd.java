// Stands in for Unity's SCAR adapter ad (used only by the unused ads/scar code).
package adapter;

import android.app.Activity;

public interface ScarAd {
    void show(Activity activity);
}
