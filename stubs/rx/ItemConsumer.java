// Stands in for RxJava's Consumer under the name the compiled code uses.
package rx;

public interface ItemConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
