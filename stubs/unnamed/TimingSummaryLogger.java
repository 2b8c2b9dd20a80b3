// Stand-in for the frame-time summary log hook; the formatted summary was not kept, so it logs nothing.
package unnamed;

public final class TimingSummaryLogger {
    public static void logSummary() {
    }
}
