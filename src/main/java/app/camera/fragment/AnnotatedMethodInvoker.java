/*
 * Runs the fragment's openCamera(Context) call through the around advice of PermissionAspect
 * instead of calling it directly. run builds a join point for that call from the fragment and its
 * context. It wraps the join point in an OpenCameraAction closure and passes that closure,
 * together with the method's RequirePermissions annotation, to aroundInitPermission. The
 * annotation is found by reflection once and then kept in a static field of ToolCameraFragment
 * that every invoker shares.
 */
package app.camera.fragment;

import android.content.Context;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.permission.PermissionAspect;
import app.permission.RequirePermissions;

public final class AnnotatedMethodInvoker implements Runnable {
    public final ToolCameraFragment fragment;

    @Override
    public final void run() {
        try {
            Context requireContext = fragment.requireContext();

            JoinPoint invocation = Factory.makeJP(ToolCameraFragment.openCameraJoinPoint,
                    fragment, fragment, new Object[] { requireContext });

            PermissionAspect permissionAspect = PermissionAspect.getInstance();

            // Run the camera-opening method through the permission advice
            Object[] args = {fragment, requireContext, invocation};
            // The closure's arguments are the target fragment, the context and the join point, in
            // that order.
            ProceedingJoinPoint runner = new OpenCameraAction(args).linkClosureAndJoinPoint(69648);

            Annotation annotation = ToolCameraFragment.openCameraAnnotation;
            // Only the first run pays for the reflective lookup; later runs reuse the annotation
            // stored on ToolCameraFragment.
            if (annotation == null) {
                annotation = ToolCameraFragment.class
                        .getDeclaredMethod("openCamera", Context.class)
                        .getAnnotation(RequirePermissions.class);
                ToolCameraFragment.openCameraAnnotation = annotation;
            }
            permissionAspect.aroundInitPermission(runner, (RequirePermissions) annotation);
        } catch (Throwable throwable) {
            // Any failure, including checked reflection errors such as NoSuchMethodException,
            // reaches the caller of run unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public AnnotatedMethodInvoker(ToolCameraFragment fragment) {
        this.fragment = fragment;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(...), so the
        // compiler sees that path end; the method itself never returns.
        throw (T) throwable;
    }
}
