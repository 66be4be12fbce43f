// Stands in for RxJava's Consumer under the name the compiled code uses.
package functions;

public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
