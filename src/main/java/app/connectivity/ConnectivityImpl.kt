/*
 * An empty implementation of Connectivity, with no state or behaviour.
 */
package app.connectivity

class ConnectivityImpl : Connectivity
