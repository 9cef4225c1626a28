/*
 * Value key for a frequency span: equals and hashCode compare only the two frequencies, so two
 * separately built keys with the same span match in a map.
 */
package util;

/**
 * A channel's frequency span in MHz, usable as a map key.
 */
public class ChannelKey {

    public final int startFrequency;
    public final int endFrequency;

    public ChannelKey(int startFrequency, int endFrequency) {
        this.startFrequency = startFrequency;
        this.endFrequency = endFrequency;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChannelKey)) {
            return false;
        }
        ChannelKey other = (ChannelKey) o;
        return startFrequency == other.startFrequency && endFrequency == other.endFrequency;
    }

    @Override
    public int hashCode() {
        // Example: the span 2402 to 2422 hashes to 31*2402+2422 = 76884.
        return 31 * startFrequency + endFrequency;
    }
}
