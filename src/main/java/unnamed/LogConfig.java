/*
 * Wraps one LogLevel, fixed at construction, that ChimeMeetingManager reads through getLevel.
 */
package unnamed;

/**
 * Logging setting handed to ChimeMeetingManager.
 */
public final class LogConfig {
    private final LogLevel level;

    public LogConfig(LogLevel level) {
        this.level = level;
    }

    public final LogLevel getLevel() {
        return level;
    }
}
