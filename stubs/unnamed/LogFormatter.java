// Stand-in for the logging library's formatter type.
package unnamed;

public interface LogFormatter {
}
