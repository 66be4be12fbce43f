// Stands in for SlidingRootNav's ElevationTransformation: raises the root up to the end elevation (px) as the menu opens.
package transform

import android.view.View

class RootTransformationElevation(private val endElevation: Int) : RootTransformation {
    override fun transform(progress: Float, root: View) {
        root.elevation = endElevation * progress
    }
}
