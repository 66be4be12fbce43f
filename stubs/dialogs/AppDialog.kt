// Stands in for material-dialogs' MaterialDialog as built by the drawer's About item and the parallax dialog.
package dialogs

import android.content.Context

class AppDialog(context: Context) : ActionDialog(context)
