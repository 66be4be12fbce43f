package listener

import android.view.View
import app.photo.HomeNavMoreAppsListener
import id.velsalix.cutebt21hd.presentation.main.HomeActivity

/**
 * The exit dialog's "more apps" button: the same as the drawer's More item.
 */
class ExitDialogMoreAppsListener(activity: HomeActivity) : View.OnClickListener by HomeNavMoreAppsListener(activity)
