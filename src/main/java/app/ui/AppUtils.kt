package app.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ComponentCallbacks
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.runtime.ClassContainer
import app.runtime.ClassReference
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelRequest
import b6.b3_2
import b6.d3_2
import com.google.android.gms.internal.ads.zzgla
import com.google.android.gms.internal.measurement.ja_2
import koin.GetViewModelLambda
import koin.KoinApplication
import koin.getKoin
import log.LogLevel
import androidx.core.R
import stdlib.IMPLEMENTATIONS
import kotlin.reflect.KClass

/**
 * Object-wide state: sharedState is a single mutable slot held for the whole process.
 */
object AppUtils : b3_2 {

    @JvmField
    var sharedState: SharedState? = null

    val colorAlphaAttrs: IntArray =
        intArrayOf(android.R.attr.color, android.R.attr.alpha, R.attr.alpha)
    val fontProviderAttrs: IntArray =
        intArrayOf(R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, id.velsalix.cutebt21hd.R.attr.fontProviderSystemFontFamily)
    val fontAttrs: IntArray =
        intArrayOf(android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex)

    val gradientAttrs: IntArray =
        intArrayOf(android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY)
    val colorOffsetAttrs: IntArray = intArrayOf(android.R.attr.color, android.R.attr.offset)

    /**
     * Adds the specified exception to the list of exceptions that were suppressed
     * by the specified exception to be thrown.
     *
     * @param cause the exception to be thrown.
     * @param exception the suppressed exception to add to the exception to be thrown.
     */
    fun addSuppressedException(cause: Throwable, exception: Throwable) {
        // The identity check skips passing one throwable as both arguments, because a throwable
        // cannot suppress itself.
        if (cause !== exception) IMPLEMENTATIONS.addSuppressed(cause, exception)
    }

    /**
     * Anime thuộc tính alpha
     */
    fun View.animateAlpha(fromAlpha: Float?, toAlpha: Float?, duration: Long) {
        // A null start or end alpha is treated as 0, fully transparent.
        alpha = fromAlpha ?: 0f
        // Clears any attached view Animation so it does not fight the property animation started
        // next.
        clearAnimation()
        animate().alpha(toAlpha ?: 0f).setDuration(duration).start()
    }

    /**
     * A null argument keeps the current margin. Left and right are written as start and end, so
     * they swap sides in right-to-left layouts. Nothing happens when the params have no margins.
     */
    fun View.setMargins(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val p = layoutParams as ViewGroup.MarginLayoutParams
            p.setMarginStart(left ?: p.marginStart)
            p.topMargin = top ?: p.topMargin
            p.setMarginEnd(right ?: p.marginEnd)
            p.bottomMargin = bottom ?: p.bottomMargin
            // Reassigning layoutParams requests a new layout so the margins take effect.
            layoutParams = p
        }
    }

    /**
     * Assumes min <= max. For example, 5.clamp(0, 3) gives 3 and -1.clamp(0, 3) gives 0.
     */
    fun Int.clamp(min: Int, max: Int): Int = if (this < min) min else if (this > max) max else this

    /**
     * Uses the current display density and does not round. For example, 8dp at density 2.75 gives
     * 22.0px.
     */
    fun View.dpToPx( dp: Int ): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
    }

    /**
     * Maps a primitive class to its boxed class, such as int to Integer, and returns other classes
     * unchanged. Throws ClassCastException if t is not a ClassContainer.
     */
    fun toWrapperClass( t: KClass<*> ): Class<*> {
        var cls: Class<*> = (t as ClassContainer).javaClass
        if (!cls.isPrimitive) return cls
        when(cls.name) {
            "int" -> cls = Integer::class.java
            "byte" -> cls = java.lang.Byte::class.java
            "double" -> cls = java.lang.Double::class.java
            "float" -> cls = java.lang.Float::class.java
            "char" -> cls = Character::class.java
            "boolean" -> cls = java.lang.Boolean::class.java
            "long" -> cls = java.lang.Long::class.java
            "short" -> cls = java.lang.Short::class.java
            "void" -> cls = Void::class.java
        }
        return cls
    }

    /**
     * Extract [ViewModel] from the view model store of this FragmentActivity or Fragment
     * @param type - class of the view model
     */
    @Suppress("UNCHECKED_CAST")
    fun LifecycleOwner.extractViewModel( type: ClassReference ): ViewModel {
        // The receiver must also be a ComponentCallbacks, or this cast throws.
        val koin = getKoin(this as ComponentCallbacks)
        val req = ViewModelRequest<Any?>(type, this)
        val owner = req.owner
        val viewModelClass = req.viewModelClass
        // Only FragmentActivity and Fragment owners are accepted; any other owner throws, even if
        // it has a view model store.
        val viewModelStore: ViewModelStore = if (owner is FragmentActivity) {
            owner.viewModelStore
        } else {
            if (owner !is Fragment) {
                throw IllegalStateException("Can't getByClass ViewModel '$viewModelClass' on $owner - Is not a FragmentActivity nor a Fragment neither a valid ViewModelStoreOwner")
            }
            owner.viewModelStore
        }
        val viewModelProvider = ViewModelProvider(viewModelStore, ViewModelFactory(koin.rootScope, req))
        val clazz = (viewModelClass as ClassContainer).javaClass
        val viewModel: ViewModel
        val logger = KoinApplication.logger
        // At DEBUG level the lookup goes through GetViewModelLambda and its duration in milliseconds is
        // logged; otherwise the provider is asked directly.
        if( logger.isEnabled(LogLevel.DEBUG) ) {
            logger.debug("!- ViewModelProvider getting instance")
            val (inst, time) = GetViewModelLambda(viewModelProvider, req, clazz).measureTime()
            viewModel = inst as ViewModel
            logger.debug("!- ViewModelProvider got instance in ${time.toDouble()}")
        }
        else
            viewModel = viewModelProvider.get(clazz as Class<ViewModel>)
        return viewModel
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(owner: LifecycleOwner, clazz: KClass<T>): T =
        owner.extractViewModel(ClassReference(clazz.java)) as T

    /**
     * Needs non-null layoutParams; reassigning them requests a new layout.
     */
    fun View.setSize( width: Int, height: Int ) {
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = layoutParams
    }

    /**
     * A null receiver gives false; otherwise compares the global and local visible rects.
     */
    fun ImageView?.isClipped() : Boolean = this?.let {
        val rect = Rect()
        this.getGlobalVisibleRect(rect)
        val rect2 = Rect()
        this.getLocalVisibleRect(rect2)
        rect != rect2
    } ?: false

    /**
     * Returns the result paired with the elapsed time in milliseconds; for example, 2,500,000 ns
     * gives 2.5.
     */
    fun <T> (() -> T).measureTime(): Pair<T, Double> {
        val start = System.nanoTime()
        return this.invoke() to (System.nanoTime() - start)/1e6
    }

    fun AnimatorSet.playAllTogether( animators: ArrayList<Animator> ) {
        // A no-op animator as long as the longest child keeps the set running for that whole time.
        var maxDuration = 0L
        for(thisAnim in animators) {
            // Start delay counts toward the length: 300 ms delayed by 200 ms needs 500 ms.
            maxDuration = Math.max(maxDuration, thisAnim.duration + thisAnim.startDelay)
        }
        val animWithMaxDuration: Animator = ValueAnimator.ofInt(0, 0)
        animWithMaxDuration.duration = maxDuration
        // Changes the caller's list by inserting the padding animator at index 0.
        animators.add(0, animWithMaxDuration)
        this.playTogether(animators)
    }

    @Throws(zzgla::class)
    fun decodeFourByte(b1: Byte, b2: Byte, b3: Byte, b4: Byte,
                       resultArr: CharArray, index: Int) {
        // Throws unless all three trailing bytes are continuation bytes and the first two bytes
        // pass the range check.
        val malformed = b2.isNotContinuation() || (b1.toInt() shl 28) + (b2 + 0x70) shr 30 != 0 || b3.isNotContinuation() || b4.isNotContinuation()
        if(malformed) throw zzgla.b()
        // Joins 3 + 6 + 6 + 6 payload bits; for example, F0 9F 98 80 gives 0x1F600.
        val codePoint = (b1.toInt() and 7 shl 18) or (b2.toInt() and 63 shl 12) or (b3.toInt() and 63 shl 6) or (b4.toInt() and 63)
        // Writes a surrogate pair, so resultArr needs room at index and index + 1. For 0x1F600 the
        // high unit is 0xD7C0 + 0x7D = 0xD83D and the low unit is 0xDC00 + 0x200 = 0xDE00.
        resultArr[index] = ((codePoint ushr 10) + 55232).toChar() // 55232 = (0xD800 - (0x10000 ushr 10)).toChar();
        resultArr[index + 1] = ((codePoint and 1023) + Character.MIN_LOW_SURROGATE.code).toChar()
    }

    @Throws(zzgla::class)
    fun decodeThreeByte(b1: Byte, b2: Byte, b3: Byte,
                        resultArr: CharArray, index: Int) {
        val malformed = b2.isNotContinuation() || b3.isNotContinuation()
        if(malformed) throw zzgla.b()
        // Three-byte series constraints:
        // [E0, A0..BF, 80..BF]: 1110 0000, 101i iiii, 10jj jjjj: %xE0 %xA0..BF %x80..BF
        // [E1..EC, 80..BF, 80..BF]: 1110 iiii, 10jj jjjj, 10kk kkkk: %xE1..EC %x80..BF %x80..BF
        // [ED, 80..9F, 80..BF]: 1110 1101, 100i iiii, 10jj jjjj: %xED %x80..9F %x80..BF
        // [EE..EF, 80..BF, 80..BF]: 1110 111i, 10jj jjjj, 10kk kkkk: %xEE..EF %x80..BF %x80..BF
        if ((b1 == (-0x20).toByte() && b2 < -96) ||
            (b1 == (-0x13).toByte() && b2 >= -96)) {
            throw zzgla.b()
        }
        // For example, E2 82 AC gives 0x20AC.
        val codePoint = (b1.toInt() and 0xF shl 12) or
                (b2.toInt() and 0x3F shl 6) or
                (b3.toInt() and 0x3F)
        resultArr[index] = codePoint.toChar()
    }

    /**
     * Bytes are signed: continuation bytes 0x80..0xBF are -128..-65, so anything above -65 is not
     * one.
     */
    fun Byte.isNotContinuation(): Boolean = this > -65

    /**
     * Shifts a 16-byte block left by one bit with byte 0 most significant. If the top bit falls
     * off, 0x87 is XORed into the last byte; 80 00 .. 00 becomes 00 .. 00 87.
     */
    fun multiplyByX( data: ByteArray ): ByteArray {

        if ( data.size != 16 )
            throw IllegalArgumentException("value must be a block.")

        val output = ByteArray( 16 )

        var i = 0
        while (i < 16) {
            val v = data[i]
            // Byte addition promotes to Int, so the 0xFF mask keeps only the low 8 bits of the
            // shift.
            output[i] = ((v + v) and 0xFF).toByte()      //x << 1
            if ( i < 15 )
                // Carries the top bit of the next byte into this byte's lowest bit.
                output[i] = ( ( output[i] + ( (data[i+1].toInt() shr 7) and 0x01) ) ).toByte()   //  i = (x[i + 1] >> 7 ) & 1
            i++
        }
        // shr on a negative byte sign-extends to -1, so the mask gives 0x87 exactly when data[0]'s
        // top bit is set, else 0.
        output[15] = ( (output[15].toInt()) xor ((data[0].toInt() shr 7) and 0x87).toByte().toInt() ).toByte()  // (x[0] >> 7) & 0x87

        return output
    }

    override fun zza(): Any? {
        // reads d3_2.a, which initializes d3_2 first
        d3_2.a
        return ja_2.b.zza().e()
    }
}
