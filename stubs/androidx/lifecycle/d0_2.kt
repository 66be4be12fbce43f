// Stands in for an R8-merged helper class under the obfuscated name androidx.lifecycle.d0_2: the Open Measurement volume observer holds one as its data object.
package androidx.lifecycle

class d0_2
