// Stands in for SlidingRootNav's ScaleTransformation: scales the root from 1 down to the end scale as the menu opens.
package transform

import android.view.View

class RootTransformationScale(private val endScale: Float = 0.65f) : RootTransformation {
    override fun transform(progress: Float, root: View) {
        val scale = 1f + (endScale - 1f) * progress
        root.scaleX = scale
        root.scaleY = scale
    }
}
