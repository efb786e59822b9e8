package unnamed;

/**
 * How much the call (meeting) session logs, from most to least.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
