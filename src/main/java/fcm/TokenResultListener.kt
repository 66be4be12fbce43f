// The app's messaging-token callback: it receives this installation's messaging token and logs it.
package fcm

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

class TokenResultListener : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        Log.d("FCM", "Messaging token: $token")
    }
}
