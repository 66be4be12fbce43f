// Stands in for Google UMP's internal component holder: one consent information per application.
package consentcore;

import android.content.Context;

import consent.ConsentManager;

public final class ConsentComponent {
    private static ConsentComponent instance;
    private final ConsentManager consentInformation;

    private ConsentComponent(Context appContext) {
        this.consentInformation = new ConsentManager(appContext);
    }

    public static synchronized ConsentComponent get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.consentInformation.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }

    public ConsentManager consentInformation() {
        return consentInformation;
    }
}
