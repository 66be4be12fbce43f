// Stands in for Google UMP's ConsentRequestParameters (built by hand in HomeActivity).
package consent;

public class RequestParameters {
    public final DebugSettings debugSettings;

    public RequestParameters(Builder builder) {
        this.debugSettings = builder.debugSettings;
    }

    public static class Builder {
        public DebugSettings debugSettings;

        public Builder() {
        }
    }
}
