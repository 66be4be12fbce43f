package app.util

import app.ui.AppUtils

/**
 * Adds no members; all behaviour comes from AppUtils.
 */
open class ScreenBase {
}
