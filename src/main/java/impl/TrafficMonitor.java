/*
 * start resets the baseline and schedules sample once a second. sample subtracts the last reading
 * from the device-wide byte counters and passes a TrafficStats to the attached listener from the
 * timer thread. stop cancels the timer and can be called repeatedly.
 */
package impl;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import listener.ScanListener;
import model.TrafficStats;
import task.TrafficTask;

/**
 * Samples the device's total traffic once a second on a timer thread and reports the bytes per
 * second since the previous sample.
 */
public class TrafficMonitor implements TrafficTask {
    public final Context context;
    public ScanListener listener;
    public Timer timer;
    public long lastRxBytes;
    public long lastTxBytes;

    public TrafficMonitor(Context context) {
        this.context = context;
    }

    @Override
    public void attach(ScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // Cancels any running timer, so a second start never leaves two timers sampling.
        stop();
        // The baseline is taken now, so the first sample, one second later, covers only that
        // second.
        lastRxBytes = android.net.TrafficStats.getTotalRxBytes();
        lastTxBytes = android.net.TrafficStats.getTotalTxBytes();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sample();
            }
        }, 1000, 1000);
    }

    public void sample() {
        long rx = android.net.TrafficStats.getTotalRxBytes();
        long tx = android.net.TrafficStats.getTotalTxBytes();
        // Clamped at zero in case a counter drops: a fall from 5000 to 3000 bytes gives 0 rather
        // than -2000.
        TrafficStats stats = new TrafficStats(Math.max(0, rx - lastRxBytes), Math.max(0, tx - lastTxBytes));
        lastRxBytes = rx;
        lastTxBytes = tx;
        if (listener != null) {
            listener.onStatsUpdated(stats);
        }
    }

    @Override
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
