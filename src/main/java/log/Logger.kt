/*
 * Base logger with a threshold level; subclasses decide what log does with each message.
 */
package log

abstract class Logger(val level: LogLevel) {

    /**
     * A level passes when it is at or above the threshold. For example, with ERROR (2) set, DEBUG
     * (0) fails and ERROR passes.
     */
    fun isEnabled(logLevel: LogLevel): Boolean = level.ordinal <= logLevel.ordinal

    /**
     * debug and info call log directly, without consulting isEnabled.
     */
    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    fun info(msg: String) = log(LogLevel.INFO, msg)

    abstract fun log(level: LogLevel, msg: String)
}
