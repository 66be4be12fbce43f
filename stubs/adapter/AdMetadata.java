// Stands in for Unity's SCAR ad metadata (placement, ad unit, ad string; used only by ads/scar).
package adapter;

public class AdMetadata {
    public final String placementId;
    public final String adUnitId;
    public final String adString;

    public AdMetadata(String placementId, String adUnitId, String adString) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
