// Stands in for material-dialogs' customView(...) / getCustomView(...) extension functions (called in their compiled $default form).
package helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dialogs.ActionDialog

object DialogHelper {
    /** Inflates the layout into the dialog; the mask only says which optional arguments the caller left at their defaults. */
    @JvmStatic
    fun setCustomView(dialog: ActionDialog, layoutRes: Int, mask: Int): ActionDialog {
        val view = LayoutInflater.from(dialog.context).inflate(layoutRes, null, false)
        dialog.customView = view
        dialog.setContentView(view)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    @JvmStatic
    fun getCustomView(dialog: ActionDialog): View = dialog.customView!!
}
