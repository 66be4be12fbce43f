// Stands in for SlidingRootNav's RootTransformation: changes the root view for a menu progress (0 closed .. 1 open).
package transform

import android.view.View

interface RootTransformation {
    fun transform(progress: Float, root: View)
}
