// Stands in for Unity's SCAR adapter load listener (used only by the unused ads/scar code).
package adapter;

public interface AdLoadListener {
    void onAdLoaded();
}
