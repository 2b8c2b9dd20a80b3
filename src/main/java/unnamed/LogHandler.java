/*
 * Base log handler that returns the default policy and formatter; its log method does nothing
 * until a subclass overrides it.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogHandler {
    public LogPolicy getPolicy() {
        return LogPolicy.DEFAULT;
    }

    public LogFormatter getFormatter() {
        return DefaultFormatter.INSTANCE;
    }

    public void log(String msg, Level level, boolean force) {
    }
}
