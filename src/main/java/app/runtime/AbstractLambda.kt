/*
 * Base for the function objects here: keeps the arity and renders toString through
 * renderLambdaToString.
 */
package app.runtime

import java.io.Serializable

abstract class AbstractLambda<R> internal constructor(override val arity: Int) : Arity<R>, Serializable {
    override fun toString(): String = renderLambdaToString(this)
}
