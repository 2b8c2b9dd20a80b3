// Stand-in for Flogger's LogData: the time and the log site.
package unnamed;

public final class LogEntry {
    public final long timestampNanos;
    public final LogSite logSite;

    public LogEntry(long timestampNanos, LogSite logSite) {
        this.timestampNanos = timestampNanos;
        this.logSite = logSite;
    }
}
