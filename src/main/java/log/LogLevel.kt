/*
 * Ordered log severities; Logger.isEnabled compares their ordinals, so the declaration order
 * defines which levels pass.
 */
package log

enum class LogLevel {
    DEBUG,
	INFO,
	ERROR
}
