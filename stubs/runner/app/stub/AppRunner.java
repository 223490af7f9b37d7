// The device host's stand-in (stubs/run-app.sh; README lists the steps): starts the backend stand-in and the app from
// its launcher intent under Robolectric, then plays the user's and the system's part. No step sets app state.
package app.stub;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import com.otaliastudios.cameraview.*;
import java.io.*;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    static BackendStub backend;
    final List<ActivityController<?>> stack = new ArrayList<>();
    final Map<Activity, Ask> startedFor = new HashMap<>();
    final List<Ask> pending = new ArrayList<>(), asks = new ArrayList<>(); // results, permissions
    static final String NAMES = PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES;
    final Application app = RuntimeEnvironment.getApplication();
    int toastsSeen, requestsSeen;
    volatile Throwable crash;

    record Ask(Activity from, Intent intent, int code) {} // a start the app asked for

    static class Step extends RuntimeException { Step(String m) { super(m); } } // cannot be done; the run goes on

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("steps", args[0]);
        Result r = new JUnitCore().run(AppRunner.class);
        r.getFailures().forEach(f -> say("! " + (f.getException().getCause() == null ? f.getMessage() : f.getTrace())));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = new BackendStub(new File("stubs/backend/data"), Integer.getInteger("port", 0));
        System.setProperty("app.backend", backend.base());
        say("backend stand-in at " + backend.base());
    }

    @Test
    public void run() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash = e);
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, not at once
        String f = System.getProperty("steps", "-");
        BufferedReader in = new BufferedReader(new InputStreamReader(f.equals("-") ? System.in : new FileInputStream(f), "UTF-8"));
        launch();
        int failed = 0;
        for (String line; (line = in.readLine()) != null; ) {
            if ((line = line.trim()).isEmpty() || line.startsWith("#")) continue;
            say("> " + line);
            try {
                step(line.split("\\s+"));
            } catch (Step | IOException e) {
                say("! " + (e instanceof Step ? e.getMessage() : e));
                failed++;
            } catch (Throwable e) {
                throw new AssertionError("the app failed at '" + line + "'", e);
            }
        }
        if (failed > 0) Assert.fail(failed + " step(s) could not be done");
    }

    void step(String[] a) throws Exception {
        switch (a[0]) {
            case "tap" -> tap(String.join(" ", Arrays.copyOfRange(a, 1, a.length)));
            case "back" -> { for (int act : new int[] {0, 1}) topWindow().dispatchKeyEvent(new KeyEvent(act, KeyEvent.KEYCODE_BACK)); } // down, up
            case "relaunch" -> { // as when the task is removed; same process and data
                for (int k = stack.size() - 1; k >= 0; k--) (k == stack.size() - 1 ? stack.get(k).pause().stop() : stack.get(k)).destroy();
                stack.clear(); pending.clear(); asks.clear();
                launch();
            }
            case "result" -> result(a);
            case "grant", "deny" -> permissions(a);
            case "start" -> { // as `am start -n`: the system starts that activity of the app by an explicit intent
                Intent i = new Intent().setClassName(app, arg(a, 1));
                // The only check is that the manifest declares the activity. On a device, am start
                // from the shell is refused for an activity that is not exported.
                if (app.getPackageManager().resolveActivity(i, 0) == null) throw new Step("the manifest declares no " + a[1]);
                start(new Ask(null, i, -1));
            }
            case "js" -> js(a);
            case "file" -> file();
            case "camera" -> camera(a);
            case "wait" -> { for (long t = num(arg(a, 1)); t > 0; t -= 16) settle(1); } // as much real time passes
            case "show" -> show();
            case "png" -> png(new File(arg(a, 1)));
            default -> throw new Step("unknown step " + a[0]);
        }
        settle(4);
    }

    void launch() throws Exception {
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (main == null) throw new Step("no launcher activity");
        start(new Ask(null, main, -1));
        settle(4);
    }

    /** Builds the app's activity over the top one; keeps what goes outside the app. */
    void start(Ask ask) throws Exception {
        ResolveInfo ri = app.getPackageManager().resolveActivity(ask.intent, 0);
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(ask.intent.getAction())) {
            asks.add(ask);
        } else if (ri == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
            pending.add(ask);
        } else {
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            ActivityController<?> c = Robolectric.buildActivity(Class.forName(ri.activityInfo.name).asSubclass(Activity.class), ask.intent).setup();
            if (ask.code >= 0) startedFor.put(c.get(), ask);
            stack.add(c);
            if (stack.size() > 1) stack.get(stack.size() - 2).stop();
        }
    }

    /** Runs what is due, follows started and finished activities, until quiet. */
    void settle(int quietRounds) throws Exception {
        for (int quiet = 0, i = 0; quiet < quietRounds && i < 100; i++) {
            idleMainLooper(16); // a frame: on the clock, and in real time for the app's threads
            Thread.sleep(16);
            if (crash != null) throw new RuntimeException("the app crashed in a background thread", crash);
            List<Ask> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; )
                started.add(0, new Ask(stack.isEmpty() ? null : top(), r.intent, r.requestCode));
            shadowOf(app).clearNextStartedActivities();
            for (Ask s : started) start(s);
            boolean changed = !started.isEmpty();
            for (int k = stack.size() - 1; k >= 0; k--) {
                Activity act = stack.get(k).get();
                if (!act.isFinishing() && !act.isDestroyed()) continue;
                changed = true;
                boolean wasTop = k == stack.size() - 1;
                ActivityController<?> c = stack.remove(k);
                if (wasTop) c.pause();
                Ask req = startedFor.remove(act);
                if (req != null && req.from != null && !req.from.isDestroyed())
                    shadowOf(req.from).receiveResult(req.intent, shadowOf(act).getResultCode(), shadowOf(act).getResultIntent());
                if (wasTop && !stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).restart().resume().topActivityResumed(true);
                if (!act.isDestroyed()) c.stop().destroy();
                if (stack.isEmpty()) say("  (no activity left: the app is closed)");
            }
            for (List<Ask> l : List.of(pending, asks)) l.removeIf(p -> p.from != null && p.from.isDestroyed()); // answers nobody gets
            quiet = changed ? 0 : quiet + 1;
        }
    }

    Activity top() {
        if (stack.isEmpty()) throw new Step("no activity (use relaunch)");
        return stack.get(stack.size() - 1).get();
    }

    /** The top activity's shown windows, bottom first: its own, then dialogs and pop-ups. */
    List<View> windows() {
        Activity top = top();
        List<View> out = new ArrayList<>(List.of(top.getWindow().getDecorView()));
        for (View v : new ArrayList<View>(getField(WindowManagerGlobal.getInstance(), "mViews"))) {
            Context c = v.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper w) c = w.getBaseContext();
            if (c == top && v.getVisibility() == View.VISIBLE && !out.contains(v)) out.add(v);
        }
        return out;
    }

    View topWindow() {
        List<View> wins = windows();
        return wins.get(wins.size() - 1);
    }

    /** The views under root on screen (a WebView has no size here), or all. */
    static List<View> views(View root, List<View> out, boolean all) {
        if (!all && (!root.isShown() || !(root instanceof WebView) && !root.getGlobalVisibleRect(new Rect()))) return out;
        out.add(root);
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), out, all);
        return out;
    }

    static String idName(View v) {
        try { return v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? null : v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return null; }
    }

    /** Taps the view with that id name or text, or the link with that text. */
    void tap(String what) {
        List<View> all = views(topWindow(), new ArrayList<>(), false);
        View hit = null;
        for (View v : all) if (hit == null && what.equals(idName(v))) hit = v;
        for (View v : all) if (hit == null && v instanceof TextView t && what.contentEquals(t.getText())) hit = v;
        for (View v : all) {
            int at = v instanceof TextView t ? t.getText().toString().indexOf(what) : -1;
            if (hit != null || at < 0) continue;
            // The link is clicked whether or not the TextView has a movement method. On a device,
            // a ClickableSpan answers a touch only when one, such as LinkMovementMethod, is set.
            if (((TextView) v).getText() instanceof Spanned s) for (ClickableSpan link : s.getSpans(at, at + what.length(), ClickableSpan.class)) {
                link.onClick(v);
                return;
            }
            hit = v;
        }
        if (hit == null) throw new Step("nothing shows '" + what + "' in the top window");
        while (!hit.isClickable() && hit.getParent() instanceof View p) hit = p;
        // performClick calls the click listener without any touch events. A tap on a device goes
        // through dispatchTouchEvent, so touch listeners and parents that intercept touches take
        // part there but not here.
        hit.performClick();
    }

    void result(String[] a) throws IOException {
        Ask p = null;
        for (Ask q : pending) if (arg(a, 1).equals("last") || a[1].equals(String.valueOf(q.code))) p = q;
        if (p == null) throw new Step("no activity result " + a[1] + " is awaited");
        int code = arg(a, 2).equals("OK") ? Activity.RESULT_OK : a[2].equals("CANCELED") ? Activity.RESULT_CANCELED : (int) num(a[2]);
        Intent data = new Intent();
        for (int i = 3; i < a.length; i++) {
            int eq = a[i].indexOf('=');
            if (a[i].equals("data")) {
                String d = arg(a, ++i);
                data.setData(d.contains(":") ? Uri.parse(d) : gallery(new File(d)));
            } else if (eq > 0) data.putExtra(a[i].substring(0, eq), a[i].substring(eq + 1));
        }
        pending.remove(p);
        shadowOf(p.from).receiveResult(p.intent, code, data);
    }

    /** Answers the latest permission request as the system's dialog does. */
    void permissions(String[] a) {
        if (asks.isEmpty()) throw new Step("no permission request is awaited");
        Ask ask = asks.remove(asks.size() - 1);
        String[] names = ask.intent.getStringArrayExtra(NAMES);
        List<String> chosen = Arrays.asList(a).subList(1, a.length);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            String p = names[i];
            boolean yes = a[0].equals("grant") && (chosen.isEmpty() || chosen.contains(p) || chosen.contains(p.substring(p.lastIndexOf('.') + 1)));
            if (yes) shadowOf(app).grantPermissions(p);
            results[i] = yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(ask.from).receiveResult(ask.intent, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Calls a @JavascriptInterface method on a bridge thread, as the page would. */
    void js(String[] a) throws Exception {
        Map<String, Object> named = getField(shadowOf(find(WebView.class)), "javascriptInterfaces");
        for (String name : named.keySet()) {
            Object target = named.get(name);
            for (Method m : target.getClass().getMethods()) {
                int n = m.getParameterCount();
                boolean array = n > 0 && m.getParameterTypes()[n - 1].isArray(); // a JS array: the words left, one element each
                if (!m.getName().equals(arg(a, 1)) || !m.isAnnotationPresent(JavascriptInterface.class) || (array ? a.length - 2 < n - 1 : n != a.length - 2)) continue;
                Object[] args = new Object[n], out = new Object[2];
                for (int i = 0; i < n; i++) {
                    Class<?> t = m.getParameterTypes()[i];
                    if (array && i == n - 1) {
                        args[i] = java.lang.reflect.Array.newInstance(t.getComponentType(), a.length - 2 - i);
                        for (int k = 0; k < a.length - 2 - i; k++) java.lang.reflect.Array.set(args[i], k, value(t.getComponentType(), a[i + 2 + k]));
                    } else args[i] = value(t, a[i + 2]);
                }
                // The engine's JavaBridge thread is a HandlerThread: it has a Looper (a toast can be made there).
                Thread bridge = new Thread(() -> { android.os.Looper.prepare(); try { out[0] = m.invoke(target, args); } catch (Throwable e) { out[1] = e.getCause() == null ? e : e.getCause(); } }, "JavaBridge");
                bridge.start();
                while (bridge.isAlive()) { bridge.join(16); idleMainLooper(16); }
                if (out[1] != null) throw new RuntimeException(name + "." + a[1] + " threw", (Throwable) out[1]);
                say("  " + name + "." + a[1] + " -> " + out[0]);
                return;
            }
        }
        throw new Step("no JavaScript interface has " + arg(a, 1) + " with " + (a.length - 2) + " argument(s)");
    }

    static Object value(Class<?> type, String s) {
        Class<?> t = MethodType.methodType(type).wrap().returnType();
        try { return s.equals("null") ? null : t == String.class ? s : t.getMethod("valueOf", String.class).invoke(null, s); }
        catch (ReflectiveOperationException e) { throw new Step(s + " is no " + t.getSimpleName()); }
    }

    /** The web engine's part for a file input on the top page: asks its WebChromeClient to choose a file. */
    void file() {
        WebView w = find(WebView.class);
        WebChromeClient client = shadowOf(w).getWebChromeClient();
        if (client == null) throw new Step("the web view has no WebChromeClient");
        WebChromeClient.FileChooserParams input = new WebChromeClient.FileChooserParams() { // <input type="file">
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {""}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"); }
        };
        ValueCallback<Uri[]> page = uris -> say("  the page's file input receives: " + (uris == null ? "null" : Arrays.toString(uris)));
        if (!client.onShowFileChooser(w, page, input)) say("  the client shows no chooser: the engine's own would open");
    }

    /** The gallery hands out a file as a MediaStore item (Robolectric's provider) by content Uri. */
    Uri gallery(File f) throws IOException {
        ContentValues item = new ContentValues();
        String type = URLConnection.guessContentTypeFromName(f.getName());
        item.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
        item.put(MediaStore.MediaColumns.MIME_TYPE, type);
        ContentResolver media = app.getContentResolver();
        Uri uri = media.insert(String.valueOf(type).startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external"), item);
        try (OutputStream out = media.openOutputStream(uri)) { Files.copy(f.toPath(), out); }
        return uri;
    }

    /** The camera device: the top CameraView hands its listeners the picture (a JPEG file). */
    void camera(String[] a) throws Exception {
        if (app.checkSelfPermission(android.Manifest.permission.CAMERA) != 0) throw new Step("no CAMERA permission");
        Class<?> type = Class.forName(PictureResult.class.getName() + "$Stub");
        Object taken = callConstructor(type);
        setField(taken, "data", Files.readAllBytes(new File(arg(a, 1)).toPath()));
        PictureResult picture = callConstructor(PictureResult.class, ClassParameter.from(type, taken));
        for (CameraListener l : new ArrayList<CameraListener>(getField(find(CameraView.class), "mListeners"))) l.onPictureTaken(picture);
    }

    <T> T find(Class<T> type) {
        for (View v : views(windows().get(0), new ArrayList<>(), true)) if (type.isInstance(v)) return type.cast(v);
        throw new Step("no " + type.getSimpleName() + " on the top screen");
    }

    void show() {
        if (stack.isEmpty()) say("  no activity: the app is closed");
        else showTop();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) say("  toast: " + getField(shadowOf(toasts.get(toastsSeen)), "text"));
        for (; requestsSeen < backend.requests.size(); requestsSeen++) say("  backend got: " + backend.requests.get(requestsSeen));
        for (Ask p : pending) say("  awaits result " + p.code + ": " + p.intent);
        for (Ask p : asks) say("  awaits permissions: " + String.join(" ", p.intent.getStringArrayExtra(NAMES)));
    }

    void showTop() {
        View root = topWindow();
        say("  activity: " + top().getClass().getName());
        for (Dialog d : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
            if (!d.isShowing() || d.getWindow().getDecorView() != root) continue;
            String name = d.getClass().getName();
            if (top() instanceof androidx.fragment.app.FragmentActivity fa) for (Object f : fa.getSupportFragmentManager().getFragments())
                if (f instanceof androidx.fragment.app.DialogFragment df && df.getDialog() == d) name = df.getClass().getName();
            say("  dialog: " + name);
        }
        for (View v : views(root, new ArrayList<>(), false)) {
            String id = idName(v) == null ? "  " : "  [" + idName(v) + "] ";
            if (v instanceof TextView t && t.getText().length() > 0) say(id + t.getText());
            else if (v instanceof ProgressBar p) say(id + "progress " + p.getProgress() + "/" + p.getMax());
            else if (v instanceof WebView w) say(id + "web page: " + shadowOf(w).getLastLoadedUrl());
            else if (v.isClickable() && idName(v) != null) say(id + "(" + v.getClass().getSimpleName() + ")");
        }
    }

    /** Saves the top window (activity or dialog) as the screen draws it. */
    void png(File file) throws IOException {
        View w = topWindow();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, w.getWidth()), Math.max(1, w.getHeight()), Bitmap.Config.ARGB_8888);
        w.draw(new Canvas(bmp));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new Step("no PNG written");
        }
        say("  saved " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    static String arg(String[] a, int i) {
        if (i >= a.length) throw new Step("missing argument " + i + " of " + a[0]);
        return a[i];
    }

    static long num(String s) {
        try { return Long.parseLong(s); } catch (NumberFormatException e) { throw new Step("not a number: " + s); }
    }

    static void say(Object s) { System.out.println(s); }
}
