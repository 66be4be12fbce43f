package app.connectivity

/**
 * The network-state service AppModules registers; nothing asks it anything yet.
 */
interface Connectivity
