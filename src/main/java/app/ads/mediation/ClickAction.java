package app.ads.mediation;

/**
 * The user's action that runs after an ad (open the photo, open the viewer, or nothing). Implementers
 * write run(); the ad code calls onClick().
 */
public interface ClickAction extends Runnable {
    default void onClick() {
        run();
    }
}
