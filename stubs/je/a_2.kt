// Stands in for Koin 2.0's Module (obfuscated je.a_2): c = createdAtStart, d = override, a = its definitions; KoinBridge loads it into a real Koin 2.2.3 Module.
package je

class a_2(@JvmField val c: Boolean, @JvmField val d: Boolean) {
    @JvmField
    val a = ArrayList<ge.a_2<*>>()
}
