// Stands in for Kotlin's KClass marker as the Koin view-model parameters name it (app.runtime.ClassToken).
package app.runtime

interface ClassToken
