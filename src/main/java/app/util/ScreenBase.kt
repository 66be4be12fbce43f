package app.util

import app.ui.AppUtils

/**
 * An empty open base class with no members (IterablesKt extends it).
 */
open class ScreenBase {
}
