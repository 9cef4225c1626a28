/*
 * Receives each traffic sample from a TrafficTask, possibly off the main thread.
 */
package listener;

import model.TrafficStats;

public interface ScanListener {
    void onStatsUpdated(TrafficStats stats);
}
