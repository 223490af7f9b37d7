/*
 * The advice calls run() to proceed; it pulls the fragment from state slot 0, opens its camera
 * view and returns null.
 */
package app.camera.fragment

import org.aspectj.runtime.internal.AroundClosure

/**
 * Opens the camera once the permission advice proceeds; state is (fragment, context, join point).
 */
class OpenCameraAction(params: Array<Any?>) : AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val fragment = state[0] as ToolCameraFragment
        fragment.mDatabind.cameraView.open()
        return null
    }
}
