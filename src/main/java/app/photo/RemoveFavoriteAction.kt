/*
 * Updates the viewer after a favorite is removed. It clears isFavorite, sets the btnFav icon to
 * the outline drawable and shows a short snackbar with the delete message.
 */
package app.photo

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.snackbar.Snackbar
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity

class RemoveFavoriteAction(val activity: PhotoViewActivity) : () -> Unit {
    override fun invoke() {
        activity.isFavorite = false
        activity.findViewById<AppCompatImageView>(R.id.btnFav)
            .setImageResource(R.drawable.ic_favorite_border)
        // The snackbar is anchored on the viewPager view, so that id must exist in the activity's
        // current layout.
        Snackbar.make(
            activity.findViewById(R.id.viewPager),
            activity.getString(R.string.delete_favorite_message),
            Snackbar.LENGTH_SHORT
        )
            .show()
    }

}
