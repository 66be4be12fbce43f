// Stands in for an app lambda that R8 moved under this obfuscated name: it turns the favourite
// count of a photo into a list that is empty when the photo is no favourite.
package com.google.android.gms.internal.ads

class bf : io.reactivex.functions.Function<Int, List<Int>> {
    override fun apply(count: Int): List<Int> = if (count > 0) listOf(count) else emptyList()
}
