// Stands in for RxJava 2's CompositeDisposable under its obfuscated name. CompositeDisposable is
// final and its internals are read by callers (a = the resources set, b = disposed flag,
// d(set) = dispose a detached set), so this is a copy of its logic over RxJava's own types.
package ac;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements Disposable {
    public OpenHashSet<Disposable> a;
    public volatile boolean b;

    /** Adds the disposable, or disposes it at once when this container is already disposed. */
    public boolean b(Disposable d) {
        if (!b) {
            synchronized (this) {
                if (!b) {
                    OpenHashSet<Disposable> set = a;
                    if (set == null) {
                        set = new OpenHashSet<Disposable>();
                        a = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    public boolean add(Disposable d) {
        return b(d);
    }

    /** Disposes everything held and refuses later additions. */
    public void f() {
        dispose();
    }

    @Override
    public void dispose() {
        if (b) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (b) {
                return;
            }
            b = true;
            set = a;
            a = null;
        }
        d(set);
    }

    @Override
    public boolean isDisposed() {
        return b;
    }

    public static void d(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
