package ads

import android.content.Context
import android.content.SharedPreferences

/**
 * Counts the clicks that go through BaseAdActivity.showAd, kept in the app's preferences under
 * "page_clicked_counted".
 */
class PageCounter(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun setPageCount(count: Int) {
        prefs.edit().putInt("page_clicked_counted", count).apply()
    }
}
