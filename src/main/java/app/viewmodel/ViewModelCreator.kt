/*
 * Zero-argument supplier that fetches a ViewModel of modelClass from the held ViewModelProvider,
 * which returns the one already in its store or creates it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.functions.Supplier
import app.runtime.AbstractLambda

class ViewModelCreator(
    private val factory: ViewModelProvider,
    private val request: ViewModelRequest<*>,
    private val modelClass: Class<ViewModel>
) : AbstractLambda<Any?>(0), Supplier<Any?> {
    override fun get(): Any? {
        return factory.get(modelClass)
    }
}
