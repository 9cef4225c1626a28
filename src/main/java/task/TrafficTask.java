/*
 * A traffic sampler: attach sets the listener that start's samples go to, and stop ends sampling.
 */
package task;

import listener.ScanListener;

public interface TrafficTask {
    void attach(ScanListener listener);

    void start();

    void stop();
}
