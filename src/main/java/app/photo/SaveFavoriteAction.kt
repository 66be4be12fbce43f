/*
 * Updates the viewer after a favorite is saved. It sets isFavorite, switches btnFav to the filled
 * favorite drawable and briefly shows the save message in a snackbar.
 */
package app.photo

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.snackbar.Snackbar
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity

class SaveFavoriteAction(val activity: PhotoViewActivity) : () -> Unit {
    override fun invoke() {
        activity.isFavorite = true
        activity.findViewById<AppCompatImageView>(R.id.btnFav)
            .setImageResource(R.drawable.ic_favorite)
        Snackbar.make(
            activity.findViewById(R.id.viewPager),
            activity.getString(R.string.save_favorite_message),
            Snackbar.LENGTH_SHORT
        )
            .show()
    }

}
