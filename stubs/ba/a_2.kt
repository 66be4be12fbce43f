// Stands in for the image viewer library's viewer (StfalconImageViewer) under its shrunk name: a.c is the animate-open
// flag and a.a the viewer dialog; it hands on to viewer.ImageViewer.
package ba

import android.app.Dialog
import android.content.Context
import viewer.ImageViewer
import viewer.ViewerSettings

class a_2<T>(context: Context, builderData: ja.a_2<T>) {
    @JvmField
    val a = Settings(ImageViewer(context, builderData.data).settings)

    class Settings(private val settings: ViewerSettings<*>) {
        var c: Boolean
            get() = settings.showing
            set(value) {
                settings.showing = value
            }
        val a: Dialog get() = settings.dialog
    }
}
