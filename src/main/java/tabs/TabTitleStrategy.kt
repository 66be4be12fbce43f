package tabs

import app.config.WallpaperConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Each tab is titled with its album's name.
 */
class TabTitleStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = WallpaperConfig.albums[position]
    }
}
