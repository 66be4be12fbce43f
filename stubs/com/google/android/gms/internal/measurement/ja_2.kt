// Stands in for a Google measurement feature-flag holder (obfuscated ja_2): b supplies the flags, e() reads the one flag AppUtils.zza asks for (off).
package com.google.android.gms.internal.measurement

class ja_2 {
    fun e(): Any? = false

    class FlagSupplier(private val flags: ja_2) {
        fun zza(): ja_2 = flags
    }

    companion object {
        @JvmField
        val b = FlagSupplier(ja_2())
    }
}
