// Stands in for RxJava 2's Action (io.reactivex.functions.Action) under the name its callers use.
package ops;

public interface Operation extends io.reactivex.functions.Action {
    @Override
    void run();
}
