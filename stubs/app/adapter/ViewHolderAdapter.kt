// Stands in for the image viewer library's RecyclingPagerAdapter: a ViewPager adapter built from view holders.
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class ViewHolderAdapter<VH : ViewHolderAdapter.ViewHolder> : PagerAdapter() {

    abstract fun getItemCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, position: Int)

    override fun getCount() = getItemCount()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = onCreateViewHolder(container)
        onBindViewHolder(holder, position)
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as ViewHolder).itemView)
    }

    override fun isViewFromObject(view: View, `object`: Any) = (`object` as ViewHolder).itemView === view

    open class ViewHolder(val itemView: View) {
        /** The list index this holder shows. */
        var position = 0
    }
}
