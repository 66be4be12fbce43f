// Stands in for Glide's callback executors (com.bumptech.glide.util.Executors), handing on to them.
package executor;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor DEFAULT = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private CallbackExecutors() {
    }
}
