// Stands in for the GMA query info a SCAR request carries (used only by ads/scar).
package query;

public class AdQueryInfo {
    public final Object queryInfo;
    public final String adString;

    public AdQueryInfo(Object queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
