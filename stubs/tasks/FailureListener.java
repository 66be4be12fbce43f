// Stands in for Play services' OnFailureListener under the name the splash's failure listener implements.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
