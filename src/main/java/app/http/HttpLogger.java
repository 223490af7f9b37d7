/*
 * Logger for OkHttp's logging interceptor that writes each message to the Android info log,
 * percent-decoded as UTF-8 when possible.
 */
package app.http;

import android.util.Log;

import java.net.URLDecoder;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public static final HttpLogger INSTANCE = new HttpLogger();

    @Override
    public final void log(String message) {
        try {
            Log.i("OKHttp-----", URLDecoder.decode(message, "utf-8"));
        } catch (IllegalArgumentException e) {
            // 无法解码的内容（如单独的 %）按原样输出
            Log.i("OKHttp-----", message);
        } catch (Throwable t) {
            // Checked exceptions leave unwrapped; the throw keyword only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    // Rethrows the original exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
