package volume;

/**
 * Turns a stream volume and its maximum into the level VolumeObserver reports.
 */
public interface VolumeCalculator {
    float calculate(int current, int max);
}
