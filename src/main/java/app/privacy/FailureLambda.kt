/*
 * Wraps a nullable failure callback that takes a key and an exception as a Function2, doing
 * nothing when it is null.
 */
package app.privacy

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class FailureLambda(
    val fail: ((String, Exception) -> Unit)?
) : Lambda<Unit>(2), Function2<String, Exception, Unit> {
    override fun invoke(key: String, error: Exception) {
        fail?.invoke(key, error)
    }
}
