/*
 * Declares a Job that can attach a child of type i3_2; error-level deprecation makes any use a
 * compile error.
 */
package app.concurrent

import app.concurrent.i3_2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@InternalCoroutinesApi
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
interface CoroutineJob : Job {
    @InternalCoroutinesApi
    fun attachChild(child: i3_2)
}
