// Stand-in for the logging library's policy.
package unnamed;

public enum LogPolicy {
    DEFAULT
}
