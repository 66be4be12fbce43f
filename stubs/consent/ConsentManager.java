// Stands in for Google UMP's ConsentInformation implementation: the consent status and whether a form is
// available, kept per context; requester runs consent-info updates (consentcore.ConsentUpdateTask).
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import consentcore.ConsentRequester;

public class ConsentManager implements ConsentInformation {
    public final Context context;
    public final ConsentRequester requester;
    private volatile int consentStatus = ConsentStatus.UNKNOWN;
    private volatile boolean formAvailable;

    public ConsentManager(Context context) {
        this.context = context;
        this.requester = new ConsentRequester(this);
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public void setConsentStatus(int status) {
        this.consentStatus = status;
    }

    public void setConsentFormAvailable(boolean available) {
        this.formAvailable = available;
    }
}
