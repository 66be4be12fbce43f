// Stands in for AppCompatActivity under the obfuscated name androidx.appcompat.app.d_2 (the base class of BaseAdActivity).
package androidx.appcompat.app

open class d_2 : AppCompatActivity()
