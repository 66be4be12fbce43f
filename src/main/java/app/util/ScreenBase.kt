package app.util

/**
 * An empty open base class with no members (IterablesKt extends it).
 */
open class ScreenBase {
}
