package callback

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity

/**
 * Keeps the ReviewInfo of a successful review-flow request; a failed request leaves it null.
 */
class ReviewFlowCompleteListener(private val activity: PhotoViewActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            activity.reviewInfo = task.result
        }
    }
}
