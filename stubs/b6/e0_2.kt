// Stands in for material-dialogs' customView(...) / getCustomView(...) in their compiled form (b, c), handing on to helper.DialogHelper.
package b6

import android.view.View
import dialogs.ActionDialog
import helper.DialogHelper

object e0_2 {
    @JvmStatic
    fun b(dialog: ActionDialog, layoutRes: Int, mask: Int): ActionDialog = DialogHelper.setCustomView(dialog, layoutRes, mask)

    @JvmStatic
    fun c(dialog: ActionDialog): View = DialogHelper.getCustomView(dialog)
}
