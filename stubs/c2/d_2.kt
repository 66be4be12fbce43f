// Stands in for material-dialogs' MaterialDialog as built for the set-wallpaper choice.
package c2

import android.content.Context
import dialogs.ActionDialog

class d_2(context: Context) : ActionDialog(context)
