// Stands in for RxJava 2's Function (io.reactivex.functions.Function) under the name its callers use.
package ops;

public interface ValueMapper extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object o);
}
