/*
 * Runs a splash screen that swallows back presses and makes the status bar transparent with dark
 * icons. If the privacy agreement is not yet stored as accepted, it shows a privacy dialog;
 * otherwise it starts a progress animation. The animation runs to 80 while waiting for
 * SplashAdLoader to report readiness. After that it requests config through AdRequester, keeps the
 * splash up for at least splashDuration, then calls goToMain, which fills the rest of the bar and
 * opens the H5 host with config values. The splashTimer handler and the loader's static listener
 * are shared state, and onDestroy clears both.
 */
package com.garrilix.app.splash

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.config.AppGlobals
import app.core.common.ad.splash.SplashAdLoader
import app.config.channel.ChannelReader
import app.core.common.request.AdRequester
import app.core.common.util.ExitAction
import app.core.common.util.ExitAppLauncher
import app.core.common.util.PreferenceStore
import app.h5host.H5Launcher
import app.core.ui.databinding.ActivitySplashBinding
import app.privacy.ConfigSuccessLambda
import app.privacy.FailureLambda
import app.privacy.PrivacyDialog
import app.privacy.PrivacyDialogListener
import app.privacy.PrivacyViewModel
import app.privacy.StartupState
import app.core.ui.widget.bar.anim.StripeAnimatorListener
import app.core.ui.widget.bar.anim.StripeUpdateListener
import com.garrilix.app.common.widget.bar.StripeProgressBar
import com.garrilix.common.bean.AppConfigBean
import com.zhaoxin.ydxj.R
import me.hgj.jetpackmvvm.ext.view.visible
import java.util.HashMap

class SplashActivity : AppCompatActivity() {

    private val TAG = "SplashActivity"

    private val viewModel by viewModels<PrivacyViewModel>()

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }//使用viewbinding

    /**
     * Holds the moment onLoaded fired and the handler that runs the delayed navigation; onDestroy
     * empties that handler's queue.
     */
    private val splashTimer = StartupState()

    /**
     * Measured from when onLoaded fires, not from onCreate, so time spent waiting for the SDK does
     * not count toward it.
     */
    private val splashDuration = 2000L // 最小展示时长 2s

    /**
     * Created lazily and only on the path where privacy has not been accepted.
     */
    private var hintDialog: PrivacyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Besides the visuals, this stores KEY_TO_MAIN_ACTIVITY as true on every launch.
        applySplashTheme(true)

        // The callback is enabled but its body is empty, so it consumes every back press and back
        // never closes the splash.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //屏蔽返回键
            }
        })

        // Hidden vendor window APIs are looked up by reflection; where the class, field or method
        // is absent, the exception is swallowed and the window is left unchanged.
        val clazz: Class<out Window> = window.javaClass
        try {
            val layoutParams =
                Class.forName("android.view.MiuiWindowManager\$LayoutParams");
            val darkModeFlag =
                layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            val extraFlags = clazz.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
            extraFlags.invoke(window, darkModeFlag.getInt(layoutParams), darkModeFlag.getInt(layoutParams))
        } catch (e: Exception) {

        }
        //
        try {
            // The vendor dark-icon bit is ORed into a hidden field of a copy of the attributes.
            // The attributes are then reassigned so the window actually applies the change.
            val lp: WindowManager.LayoutParams = window.attributes
            val darkFlag =
                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags =
                WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = value or bit
            meizuFlags.setInt(lp, value)
            window.attributes = lp
        } catch (e: java.lang.Exception) {}
        // 设置状态栏颜色
        with(this.window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // LAYOUT_FULLSCREEN lets the splash image draw under the now-transparent bar, and
            // LIGHT_STATUS_BAR asks for dark status icons over it.
            decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = Color.TRANSPARENT
        }
        //未同意隐私协议时先弹出隐私弹窗
        if (!PreferenceStore.store.get("KEY_IS_AGREE_PRIVACY", false)) {
            if (hintDialog == null) {
                hintDialog = PrivacyDialog().apply {
                    listener = PrivacyDialogListener(this@SplashActivity)
                }
            }
            // Counts as showing if the dialog window is visible or the fragment is already added;
            // a null dialog falls back to true, so no show is attempted.
            val isShowing = hintDialog?.let {
                Log.d("HintDialog", "isShowing() called dialog?.isShowing=${it.dialog?.isShowing} isAdded=${it.isAdded}")
                it.dialog?.isShowing == true || it.isAdded
            } ?: true
            if (!isShowing) {
                hintDialog?.let { dialog ->
                    val manager = this@SplashActivity.supportFragmentManager
                    // 通过反射设置状态，以允许状态丢失的方式展示弹窗
                    val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                    dismissed.isAccessible = true
                    dismissed.set(dialog, false)
                    val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
                    shownByMe.isAccessible = true
                    shownByMe.set(dialog, true)
                    val transaction = manager.beginTransaction()
                    transaction.add(dialog, PrivacyDialog::class.simpleName)
                    transaction.commitAllowingStateLoss()
                }
            }
        } else {
            startProgressAnimation()
        }
    }

    /**
     * 切换展示样式
     * @param isToMain 是否进入主页
     */
    fun applySplashTheme(isToMain: Boolean) {
        // Both branches swap the same four things: background image, both progress drawables and
        // the text colour.
        PreferenceStore.store.put("KEY_TO_MAIN_ACTIVITY", isToMain)
        if (isToMain) {
            binding.ivSplash.setImageResource(R.drawable.splash_bg_img)
            binding.progress.setProgressBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.splash_progress_background
                ))
            binding.progress.setProgressFrontgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.splash_progress_foreground
                ))
            binding.progressTv.setTextColor(getColor(R.color.splash_text_color))
        } else {
            binding.ivSplash.setImageResource(R.drawable.feed_splash_bg_img)
            binding.progress.setProgressBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.feed_splash_progress_background
                ))
            binding.progress.setProgressFrontgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.feed_splash_progress_foreground
                ))
            binding.progressTv.setTextColor(getColor(R.color.feed_splash_text_color))
        }
    }


    /**
     * Any animator already attached to the bar is cancelled first, so repeated calls never leave
     * two animators driving it.
     */
    fun startProgressAnimation() {
        binding.progress.visible()
        binding.progressTv.visible()
        val progressBar: StripeProgressBar = binding.progress
        val listener = object: StripeProgressBar.OnProgressListener {
            override fun onProgress(progress: Int) { updateProgressText(progress) }
        }
        // 1) 取消上一个
        progressBar.animator?.cancel()
        // 2) 先启动动画，保证 UI 立刻有动效
        val anim = ValueAnimator.ofInt(0, 80)
        progressBar.animator = anim
        anim.duration = 3000L
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addUpdateListener(StripeUpdateListener(progressBar, listener))
        anim.addListener(StripeAnimatorListener(progressBar, listener))
        anim.start()

        // 3) SDK 状态回调后请求配置，再决定等待或跳转
        val loadListener = object : SplashAdLoader.Listener {
            override fun onLoaded(result: String) {
                // 记录开始时间，用于保证最小展示时长
                splashTimer.startTime = System.currentTimeMillis()
                // Elapsed time runs from the start time set just above. For example, if config
                // returns after 500 ms, goToMain is posted 1500 ms later; if it returns after 2500
                // ms, it runs at once.
                val success: (AppConfigBean) -> Unit = {
                    applySplashTheme(true)
                    Log.d(TAG, "初始化广告sdk")
                    val next: () -> Unit = { goToMain() }
                    val dS = System.currentTimeMillis() - splashTimer.startTime
                    Log.d("Splash", "end() called with:dS= $dS duration = $splashDuration, block = $next")
                    if (dS < splashDuration) {
                        splashTimer.handler.postDelayed({ next.invoke() }, splashDuration - dS)
                    } else {
                        next.invoke()
                    }
                }
                // Only the "exitApp" action ends the app: the splash finishes and ExitAppLauncher
                // is posted with the exception message, or an empty string. Any other failure
                // still navigates.
                val failure: (action: String, exception: Exception?) -> Unit = { action, exception ->
                    if (action == "exitApp") {
                        finish()
                        val act = ExitAction(exception?.message ?:"")
                        ArchTaskExecutor.getInstance().postToMainThread(ExitAppLauncher(act))
                    } else {
                        goToMain()
                    }
                }
                AdRequester.request(3, ConfigSuccessLambda(success), FailureLambda(failure))
            }
        }
        // Registered before the readiness check, so a later readiness callback from the loader
        // finds it.
        SplashAdLoader.listener = loadListener

        // 4) SDK 已就绪或系统版本低于 P 时直接回调
        if (SplashAdLoader.isReady || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            loadListener.onLoaded(SplashAdLoader.cachedResult)
            SplashAdLoader.listener = null
        }
    }

    override fun onDestroy() {
        // Neither the SDK's readiness nor the minimum-time wait calls back into a destroyed splash.
        SplashAdLoader.listener = null
        // Passing null removes every pending runnable on this handler, including a delayed
        // goToMain.
        splashTimer.handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun updateProgressText(progress: Int) {
        binding.progressTv.text = "正在为你努力加载 $progress%"
    }

    /**
     * Cancels the running animator and animates the bar from its startValue to its endValue in 200
     * ms. If startValue is 80 and endValue is 100, for instance, the last 20 are covered quickly;
     * if the two are equal, onFinished runs straight away.
     */
    fun goToMain() {
        val progressBar: StripeProgressBar = binding.progress
        val listener = object: StripeProgressBar.OnProgressListener {
            override fun onProgress(progress: Int) { updateProgressText(progress) }
            override fun onFinished() {
                val bundle = HashMap<String, Any>()
                // orEmpty turns a null config or field into an empty string, so the map always
                // carries all four keys.
                bundle["toolH5Url"] = AppGlobals.appConfig?.tool_h5_url.orEmpty()
                // Known channel codes map to a fixed name, with "0" sharing a name with one code;
                // any other code yields an empty string.
                bundle["channelName"] = when (ChannelReader.getChannel()) {
                    "122644", "0" -> "baidu"
                    "122641" -> "kuaishou"
                    "122636" -> "oppo"
                    "122637" -> "vivo"
                    "122638" -> "huawei"
                    "122640" -> "toutiao"
                    "122642" -> "gdt"
                    "122639" -> "xiaomi"
                    else -> ""
                }
                bundle["oss_region"] = AppGlobals.appConfig?.oss_region.orEmpty()
                bundle["oss_auth_url"] = AppGlobals.appConfig?.oss_auth_url.orEmpty()
                H5Launcher.open(this@SplashActivity, bundle)
                // Finishing after the launch removes the splash from the back stack.
                finish()
            }
        }
        // 快速补齐剩余进度
        val anim = progressBar.animator
        anim?.cancel()
        val start = progressBar.startValue
        val endValue = progressBar.endValue
        if (start == endValue) {
            listener.onFinished()
        } else {
            val anim = ValueAnimator.ofInt(start, endValue).apply {
                duration = 200L
                addUpdateListener(StripeUpdateListener(progressBar, listener))
                addListener(StripeAnimatorListener(progressBar, listener))
            }
            progressBar.animator = anim
            anim.start()
        }
    }
}
