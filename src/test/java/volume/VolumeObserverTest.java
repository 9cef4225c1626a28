/*
 * Robolectric test of VolumeObserver. The observer is built with a handler on the main looper, a
 * function that turns the current and maximum music volume into a number, and a sink for the
 * results. The test changes the volume and sends setting-change notifications the way the system
 * would, then checks which notifications reached the sink before and after unregistering.
 */
package volume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    /**
     * Sets the music volume and tells observers of a setting change, as the system does.
     */
    private void change(int volume, String setting) {
        // Flag 0 changes the volume without showing any UI. The notification then targets the
        // Settings.System URI for the named setting, and idling runs the observer's callback on
        // the main-looper handler.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        context.getContentResolver().notifyChange(Uri.withAppendedPath(Settings.System.CONTENT_URI, setting), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsMusicVolumeAtRegisterAndOnEachChangeUntilUnregistered() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        List<Float> levels = new ArrayList<>();
        // The converter gives a percentage of the maximum, and each result is appended to levels.
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), context,
                (current, maxVolume) -> current * 100f / maxVolume, levels::add);

        observer.register();
        change(max, "volume_music_speaker");
        change(max, "screen_brightness");
        observer.unregister();
        change(1, "volume_music_speaker");

        // Registering reports 3 × 100 / max, and the speaker volume change reports 100. The
        // brightness notification adds nothing, and neither does the change after unregister.
        assertEquals(Arrays.asList(300f / max, 100f), levels);
    }
}
