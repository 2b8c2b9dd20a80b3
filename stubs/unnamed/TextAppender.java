// Stand-in for Flogger's log site formatter: appends class.method:line.
package unnamed;

public final class TextAppender {
    public static void append(int mode, LogSite site, StringBuilder out) {
        out.append(site.className).append('.').append(site.methodName).append(':').append(site.lineNumber);
    }
}
