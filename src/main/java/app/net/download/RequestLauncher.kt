package app.net.download

import android.annotation.SuppressLint

import androidx.arch.core.executor.ArchTaskExecutor

import com.google.gson.Gson

/**
 * 将代码块投递到主线程执行。
 *
 * @param block 要在主线程执行的代码块
 */
@SuppressLint("RestrictedApi")
fun launch(block: () -> Unit) {
    // Returns at once; block runs later on the main looper, not on the caller's thread.
    ArchTaskExecutor.getInstance().postToMainThread { block() }
}

/**
 * 将对象转为 JSON 字符串
 *
 * 使用 Gson 进行序列化。
 *
 * @return JSON 格式字符串
 */
fun Any?.toJson(): String {
    return Gson().toJson(this)
}
