/*
 * A shared Runnable that finishes the base replace activity by calling finishBaseReplaceActivity
 * on an ActivityUtils class looked up by name; OwnerObserver posts it after a short delay.
 */
package app.camera.fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class FinishReplaceActivityTask implements Runnable {

    public static final FinishReplaceActivityTask INSTANCE = new FinishReplaceActivityTask();

    @Override
    public final void run() {
        try {
            Class<?> clazz = Class.forName("com.garrilix.common.utils.ActivityUtils");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            // A new instance is built on each run, because the target is called as an instance
            // method.
            Object instance = constructor.newInstance();
            Method method = clazz.getMethod("finishBaseReplaceActivity", int.class);
            method.setAccessible(true);
            method.invoke(instance, 2);
        } catch (Throwable throwable) {
            // A missing class or method reaches the caller of run, and so does a failure inside
            // the target, which arrives wrapped in InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
