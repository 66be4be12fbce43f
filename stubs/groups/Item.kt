// Stands in for Groupie's Item: one row of a GroupAdapter, with its layout and how it binds.
package groups

abstract class Item {
    abstract val layout: Int

    /** A full-span item takes the whole row of a staggered grid. */
    open val isFullSpan: Boolean = false

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)
}
