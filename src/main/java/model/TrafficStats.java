package model;

/**
 * One traffic sample, in bytes per second.
 */
public class TrafficStats {
    public double downloadSpeed;
    public double uploadSpeed;

    public TrafficStats(double downloadSpeed, double uploadSpeed) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }
}
