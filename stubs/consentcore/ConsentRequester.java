// Stands in for Google UMP's consent-info requester: the executor updates run on (the main looper here)
// and the consent information they update.
package consentcore;

import java.util.concurrent.Executor;

import adstandin.AdStandIn;
import consent.ConsentManager;

public final class ConsentRequester {
    public final ConsentManager consentInformation;
    public final Executor executor = AdStandIn::post;

    public ConsentRequester(ConsentManager consentInformation) {
        this.consentInformation = consentInformation;
    }
}
