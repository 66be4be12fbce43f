// Stands in for Kotlin's KClassifier (reflection.ClassifiableType) as the view-model request types it.
package reflection

import app.runtime.ClassToken

interface ClassifiableType<T> : ClassToken
