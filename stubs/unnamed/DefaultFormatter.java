// Stand-in for the logging library's default formatter.
package unnamed;

public enum DefaultFormatter implements LogFormatter {
    INSTANCE
}
