/*
 * Wraps a nullable success callback as a Function1; when the callback is null, invoking it does
 * nothing.
 */
package app.privacy

import com.garrilix.common.bean.AppConfigBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ConfigSuccessLambda(
    val success: ((AppConfigBean) -> Unit)?
) : Lambda<Unit>(1), Function1<AppConfigBean, Unit> {
    override fun invoke(config: AppConfigBean) {
        success?.invoke(config)
    }
}
