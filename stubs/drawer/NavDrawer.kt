// Stands in for SlidingRootNav's SlidingRootNav interface, the type the drawer listeners hold.
package drawer

interface NavDrawer {
    fun moveTo(progress: Float, animated: Boolean)
}
