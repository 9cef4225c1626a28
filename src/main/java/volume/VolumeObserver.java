package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Listens to system stream-music volume changes.
 */
public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeCalculator calculator;
    public final VolumeListener listener;
    /**
     * Last level sent to the listener. onChange compares new readings against it with exact float
     * equality, so the listener fires only when the computed value differs.
     */
    public float volumeLevel;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    public final float readVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return calculator.calculate(currentVolume, maxVolume);
    }

    public final boolean isVolumeChanged(float currentVolume) {
        return currentVolume != volumeLevel;
    }

    public final void notifyListener() {
        listener.onVolumeChanged(volumeLevel);
    }

    /**
     * Reads and reports the current level before registering, so the listener gets an initial
     * value even if no setting ever changes.
     */
    public void register() {
        volumeLevel = readVolume();
        notifyListener();
        // Watches all of Settings.System and its descendants, so onChange also fires for unrelated
        // settings. The comparison in onChange filters those out.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float currentVolume = readVolume();
        if (isVolumeChanged(currentVolume)) {
            volumeLevel = currentVolume;
            notifyListener();
        }
    }
}
