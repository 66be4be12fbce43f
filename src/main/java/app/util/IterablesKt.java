/*
 * Drains a Kotlin Sequence into a list: the shared empty list for no elements, a one-element list
 * for one element, and the filled ArrayList otherwise.
 */
package app.util;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterablesKt extends ScreenBase {
    public static final List collectToList(Sequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                return arrayList;
            }
            // For example, a sequence yielding only "a" returns listOf("a") rather than the
            // ArrayList.
            return CollectionsKt.listOf(arrayList.get(0));
        }
        return EmptyList.INSTANCE;
    }
}
