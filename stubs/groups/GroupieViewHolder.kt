// Stands in for Groupie's GroupieViewHolder: the view holder of one grid item.
package groups

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
