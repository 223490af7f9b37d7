/*
 * Adapts an ExitAction to Runnable; run invokes it once.
 */
package app.core.common.util

/**
 * Runs an [ExitAction] where a Runnable is asked for (e.g. posted to the main thread).
 */
class ExitAppLauncher(val action: ExitAction) : Runnable {
    override fun run() {
        action.invoke()
    }
}
