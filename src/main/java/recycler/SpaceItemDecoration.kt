/*
 * Insets every item by 4 dp on all four sides.
 */
package recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a 4dp gap around every grid cell.
 */
class SpaceItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Converted to pixels once: at density 2.75 that is 11 px, so neighbouring cells sit 22 px
     * apart.
     */
    private val space = Math.round(context.resources.displayMetrics.density * 4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
