package app.common

/**
 * The single AppModules registers from the app context (ContextFactory) is the app's preferences
 * store, the one PhotoViewActivity injects.
 */
typealias ContextHolder = preferences.AppPreferences
