// Stands in for material-dialogs' MaterialDialog (the type the dialog listeners hold): a title-less dialog showing a custom view.
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window

open class ActionDialog(context: Context) : Dialog(context) {
    var customView: View? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
