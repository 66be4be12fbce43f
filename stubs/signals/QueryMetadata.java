// Stands in for Unity's SCAR signals metadata (used only by ads/scar).
package signals;

public class QueryMetadata {
    public final Object queryInfo;

    public QueryMetadata(Object queryInfo) {
        this.queryInfo = queryInfo;
    }
}
