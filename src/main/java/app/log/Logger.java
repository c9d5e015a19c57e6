/*
 * Declares a logging contract whose single method takes a numeric level, a tag, a message and a
 * throwable. The level numbers live in a nested holder class and are re-exported as interface
 * constants.
 */
package app.log;

/**
 * Logger Interface - Abstraction for logging
 */
public interface Logger {

    final class LogLevel {
        public static final int LEVEL_DEBUG_VALUE = 2;
        public static final int LEVEL_INFO_VALUE = 3;
        public static final int LEVEL_ERROR_VALUE = 4;
        public static final int LEVEL_WARN_VALUE = 5;
        public static final int LEVEL_ASSERT_VALUE = 6;
        public static final LogLevel INSTANCE = new LogLevel();

        private LogLevel() {}
    }

    LogLevel LEVELS = LogLevel.INSTANCE;

    int LEVEL_DEBUG = LogLevel.LEVEL_DEBUG_VALUE;
    int LEVEL_INFO = LogLevel.LEVEL_INFO_VALUE;
    int LEVEL_ERROR = LogLevel.LEVEL_ERROR_VALUE;
    int LEVEL_WARN = LogLevel.LEVEL_WARN_VALUE;
    int LEVEL_ASSERT = LogLevel.LEVEL_ASSERT_VALUE;

    /**
     * Callers pass one of the LEVEL_ constants as level.
     */
    void logError(int level, String tag, String message, Throwable error);

}
