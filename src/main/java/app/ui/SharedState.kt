package app.ui

/**
 * The process-wide slot AppUtils.sharedState holds; nothing stores anything in it yet.
 */
class SharedState
