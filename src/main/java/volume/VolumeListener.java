package volume;

/**
 * Receives the level VolumeObserver computes, at register and on each change.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
