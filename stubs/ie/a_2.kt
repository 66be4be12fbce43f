// Stands in for Koin's Logger (obfuscated ie.a_2) over the first commit's log.Logger: c = isAt(level), b = info, a = debug.
package ie

class a_2(private val logger: log.Logger) {
    fun c(level: b_2): Boolean = logger.isEnabled(level)

    fun b(msg: String) = logger.info(msg)

    fun a(msg: String) = logger.debug(msg)
}
