// Stands in for SlidingRootNav's CompositeTransformation: applies each transformation in turn.
package transform

import android.view.View

class RootTransformationChain(private val transformations: List<RootTransformation>) : RootTransformation {
    override fun transform(progress: Float, root: View) {
        for (transformation in transformations) {
            transformation.transform(progress, root)
        }
    }
}
