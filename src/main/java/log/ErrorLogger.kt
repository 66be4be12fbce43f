package log

/**
 * With level ERROR, isEnabled is true only for ERROR.
 */
class ErrorLogger : Logger(LogLevel.ERROR) {

    // Discards every message.
    override fun log(level: LogLevel, msg: String) {

    }
}
