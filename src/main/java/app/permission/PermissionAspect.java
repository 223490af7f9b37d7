/*
 * Wraps calls to methods annotated with RequirePermissions: it finds an activity from the call's
 * target or first argument, swaps READ_PHONE_STATE for READ_PHONE_NUMBERS on SDK 30 and above,
 * checks the list against the manifest, and starts a PermissionRequest. The listener runs the
 * original method when nothing is denied; otherwise it dismisses the shared tips popup and invokes
 * the target's OnPermissionDenied methods with the denied names. The activity field is shared
 * state between the advice and its listener and is reset to null once the listener or the
 * already-granted path finishes. One instance is built in the static initializer and returned by
 * getInstance.
 */
package app.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.permission.request.PermissionListener;
import app.permission.request.PermissionRequest;
import app.permission.request.PermissionResult;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class PermissionAspect {
    /**
     * Holds whatever the static initializer threw, so getInstance can report it as the cause.
     */
    public static Throwable ajc$initFailureCause = null;
    public static PermissionAspect INSTANCE;
    /**
     * The activity of the current call, from its target or first argument; null when neither is one.
     */
    public Activity activity;

    static {
        try {
            INSTANCE = new PermissionAspect();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    /**
     * Returns the singleton, or throws NoAspectBoundException carrying the recorded cause when
     * construction failed.
     */
    public static PermissionAspect getInstance() {
        PermissionAspect permissionAspect = INSTANCE;
        if (permissionAspect != null) {
            return permissionAspect;
        }
        throw new NoAspectBoundException("com.garrilix.per.permission.PermissionAspect",
                ajc$initFailureCause);
    }

    public PermissionAspect() {
    }

    /**
     * Around advice. It proceeds without asking when there is no annotation or no usable activity.
     * Otherwise it proceeds once every permission is granted: at once when all already are.
     */
    public void aroundInitPermission(final ProceedingJoinPoint joinPoint,
            RequirePermissions requirePermissions) {
        Log.e("11111111111", "Around--initPermission()");
        final Object object = joinPoint.getTarget();
        Object[] args = joinPoint.getArgs();

        // Cleared first so an activity left from an earlier call is not reused. The target wins
        // over the first argument: a Fragment target with no activity yields null, and only then
        // is args[0] checked.
        activity = null;
        if (object instanceof Activity) {
            activity = (Activity) object;
        } else if (object instanceof Fragment) {
            activity = ((Fragment) object).getActivity();
        }
        if (activity == null && args != null && args.length > 0 && args[0] instanceof Activity) {
            activity = (Activity) args[0];
        }
        Log.e("11111111111", "object:" + object);
        Log.e("11111111111", "context:" + activity);

        if (requirePermissions == null) {
            // Failures thrown by the wrapped method are printed, not rethrown, here and at every
            // proceed below.
            try {
                joinPoint.proceed();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return;
        }

        Log.e("11111111111", "SDK_INT:" + Build.VERSION.SDK_INT);
        List<String> denied = new ArrayList<>();            //记录权限申请被驳回的权限值
        final String[] permissions = requirePermissions.permissions();
        int permissionLength = permissions.length;

        //先判断sdk版本是否不低于30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Keeps the last matching index, so only one occurrence is replaced. Example: {CAMERA,
            // READ_PHONE_STATE} gives index 1, and the fill over [1, 2) rewrites just that slot to
            // READ_PHONE_NUMBERS.
            int readPhoneState = -1;
            for (int i = 0; i < permissionLength; i++) {
                String permission = permissions[i];

                if (permission.equals("android.permission.READ_PHONE_STATE")) {
                    readPhoneState = i;
                }
            }

            //sdk版本不低于30时，将权限申请里的 READ_PHONE_STATE 替换为 READ_PHONE_NUMBERS
            if (readPhoneState != -1) {
                Arrays.fill(permissions, readPhoneState, readPhoneState + 1, "android.permission.READ_PHONE_NUMBERS");
            }

        }

        Log.e("11111111111", "permissions:" + permissions);
        Log.e("11111111111", "result-context:" + activity);

        //空值判断
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            try {
                joinPoint.proceed();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return;
        }
        Log.e("11111111111", "result-activity-finish:" + activity.isFinishing());
        Log.e("11111111111", "result-activity-isDestroyed:" + activity.isDestroyed());

        //申请权限监听
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onGrant(Map<String, PermissionResult> result) {
                Log.e("11111111111", "onGrant:" + result);
                int denyCount = 0;
                for (String r : result.keySet()) {
                    // A PERMISSION_DENIED state counts as denied. With 3 results and 1 denied,
                    // there is no toast, but the denial handlers still run.
                    if (result.get(r).getState() == PackageManager.PERMISSION_DENIED) {
                        denied.add(r);
                        denyCount++;
                    }
                }
                Log.e("11111111111", "denyCount:" + denyCount);
                // Nothing denied: close and clear the tips popup, run the original method, then
                // release the activity.
                if (denyCount == 0) {
                    try {
                        PopupWindow popupWindow = PermissionTipsPopup.popupWindow;
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        PermissionTipsPopup.popupWindow = null;
                        joinPoint.proceed();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    activity = null;
                    return;
                } else if (denyCount == result.size()) {
                    Toast.makeText(activity, "为了能正常使用对应功能，请先开启权限", Toast.LENGTH_SHORT).show();
                    Log.e("11111111111", "ratational:" + result);
                }
                String[] deniedPers = denied.toArray(new String[denied.size()]);
                Log.e("11111111111", "onPermissionDeny:");

                //权限弹框关闭
                PopupWindow popupWindow = PermissionTipsPopup.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Cleared so later checks of the static field see no popup.
                PermissionTipsPopup.popupWindow = null;

                //查找注解方法
                if (object != null) {
                    // getDeclaredMethods covers only the target's own class, not inherited
                    // methods; setAccessible below lets private handlers be called.
                    Method[] declaredMethods = object.getClass().getDeclaredMethods();
                    if (declaredMethods.length != 0) {
                        for (Method method : declaredMethods) {
                            if (!method.isAnnotationPresent(OnPermissionDenied.class)) {
                                continue;
                            }
                            method.setAccessible(true);

                            Class<?>[] parameterTypes = method.getParameterTypes();

                            // 获取注解
                            OnPermissionDenied deniedAnnotation = method.getAnnotation(OnPermissionDenied.class);
                            if (deniedAnnotation == null) {
                                break;
                            }

                            try {
                                // A one-parameter handler gets the denied array wrapped in
                                // Object[], so invoke passes it as one argument instead of
                                // spreading it; other handlers are called with no arguments, and
                                // one with two or more parameters fails inside invoke, where the
                                // exception is only printed.
                                if (parameterTypes.length == 1) {
                                    method.invoke(object, new Object[]{deniedPers});
                                } else {
                                    method.invoke(object);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                activity = null;
            }
        };

        PermissionRequest request = new PermissionRequest(activity);
        // Annotation permissions are appended only when the request has a list to add to.
        if (permissions != null && permissions.length > 0) {
            if (request.permissions != null) {
                request.permissions.addAll(Arrays.asList(permissions));
            }
        }
        // A null list or isAllGranted() returning true takes the else branch and proceeds at once.
        if (request.permissions != null && !request.isAllGranted()) {
            if (request.permissions.isEmpty()) {
                throw new RuntimeException("must add some permission to request!!");
            }
            Context context = request.context;
            List<String> permissionList = request.permissions;
            PackageManager packageManager = context.getPackageManager();
            List<String> manifestPermissions = null;
            // If the package lookup throws, manifestPermissions stays null and the manifest check
            // below is skipped, as it is for an empty list.
            try {
                manifestPermissions = Arrays.asList(packageManager.getPackageInfo(context.getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions);
            } catch (Exception ignored) {
            }
            // 申请的权限必须都已在 AndroidManifest 中声明
            if (manifestPermissions != null && manifestPermissions.size() != 0) {
                // Checks run after the SDK 30 swap, so on those versions READ_PHONE_NUMBERS itself
                // must be declared; the first missing name throws.
                for (String permission : permissionList) {
                    if (!manifestPermissions.contains(permission)) {
                        throw new RuntimeException("you must add this permission:" + permission
                                + " to AndroidManifest");
                    }
                }
            }
            // The listener is attached before start(), so onGrant decides whether the original
            // method runs.
            request.listener = listener;
            request.start();
        } else {
            // Every permission is already granted: proceed at once.
            try {
                joinPoint.proceed();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            activity = null;
        }
    }


}
