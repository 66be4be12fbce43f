package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences store (parallax trials, wallpaper counters).
 */
class AppPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** Value first, then key, as the callers pass them. */
    fun putInt(value: Int, key: String) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /** Parallax trials left: none until a rewarded ad adds some. */
    fun getParallaxTrial(): Int = sharedPreferences.getInt("parallax_trial", 0)

    fun getCount(): Int = getParallaxTrial()

    fun getCoins(): Int = getParallaxTrial()

    fun setCount(value: Int, key: String) = putInt(value, key)
}
