package items

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import groups.GroupieViewHolder
import groups.Item
import id.velsalix.cutebt21hd.R
import model.Photo

/**
 * One photo tile of a grid; a tap hands the photo to the screen's click handler.
 */
class PhotoGroupItem(
    val photo: Photo,
    private val onClick: (Photo) -> Unit
) : Item() {

    override val layout: Int = R.layout.item_photo

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val image = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.imgThumb)
        Glide.with(image).load(photo.url).into(image)
        viewHolder.itemView.setOnClickListener { onClick(photo) }
    }
}
