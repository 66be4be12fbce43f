// Stands in for kotlinx.coroutines' Job, which is not on the class path here (kotlinx-coroutines is only in the build's
// dependencyManagement).
package kotlinx.coroutines

interface Job
