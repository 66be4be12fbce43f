// Stands in for Koin's `{ viewModelProvider.get(clazz) }` lambda (obfuscated de.c_2) that getViewModel times at DEBUG level.
package de

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelRequest

class c_2(
    private val provider: ViewModelProvider,
    private val request: ViewModelRequest<*>,
    private val clazz: Class<*>
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = provider.get(clazz as Class<ViewModel>)
}
