/*
 * onChange reads the music stream volume as a fraction from 0 to 1 and acts only when it differs
 * from lastVolume: it stores the new value and then calls notifyVolumeChanged. That method writes
 * the value to the tracker, points the tracker at the shared SessionRegistry if it has none, and
 * sends the value to each registered session's bridge target as setDeviceVolume. lastVolume starts
 * at 0, so a first change that leaves the stream muted sends nothing.
 */
package audio.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import helper.ObservableFactory;

import java.util.Collections;
import java.util.Iterator;

import session.Session;

import tracking.SessionRegistry;
import tracking.VolumeTracker;

/**
 * Watches the music stream volume and forwards changes to the registered sessions.
 */
public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Last value sent; only onChange updates it, before each notification.
     */
    public float lastVolume;
    public final VolumeCalculator volumeCalculator;
    public final VolumeListener volumeTarget;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator volumeCalculator, VolumeTracker volumeTarget) {
        super(handler);
        this.context = context;
        // The audio service is fetched once and reused for every volume read.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeCalculator = volumeCalculator;
        this.volumeTarget = volumeTarget;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float currentVolume = getCurrentVolume();
        // Exact float comparison: any change in the stream level changes the fraction, while
        // repeated calls at the same level send nothing.
        if (currentVolume != this.lastVolume) {
            this.lastVolume = currentVolume;
            notifyVolumeChanged();
        }
    }

    public final float getCurrentVolume() {
        // The result is current over max, so 7 of 15 gives about 0.467.
        int streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // null check on volumeCalculator
        this.volumeCalculator.getClass();
        float volume = 0.0f;
        // A max of 0 or less returns 0 instead of dividing by zero, and a current level of 0 or
        // less also gives 0.
        if (streamMaxVolume > 0) {
            if (streamVolume > 0) {
                volume = (float) streamVolume / streamMaxVolume;
                // Capped in case current exceeds max, so 16 of 15 returns 1.0.
                if (volume > 1.0f) {
                    return 1.0f;
                }
            }
        }
        return volume;
    }

    public final void notifyVolumeChanged() {
        float volume = this.lastVolume;
        // The constructor accepts only a VolumeTracker, so this cast holds.
        VolumeTracker tracker = (VolumeTracker) this.volumeTarget;
        tracker.volume = volume;
        // The registry is filled in on first use, and later calls reuse it.
        if (tracker.registry == null) {
            tracker.registry = SessionRegistry.INSTANCE;
        }
        // The unmodifiable wrapper is a view, not a copy, so the loop cannot change the sessions
        // but still sees the live collection.
        Iterator it = Collections.unmodifiableCollection(tracker.registry.sessions).iterator();
        while (it.hasNext()) {
            Session session = (Session) it.next();
            ObservableFactory.callMethod(session.bridge.getTarget(), "setDeviceVolume", volume);
        }
    }
}
