/*
 * Shows a privacy consent dialog that touching outside or pressing back cannot dismiss. Its text
 * comes from an HTML string resource, and each HTML link is replaced by an AgreementSpan numbered
 * in link order. The agreement layout is shown only for one channel value. Button clicks go to
 * listener wrappers that receive the fragment. onStart then sizes the window to 85% of the screen
 * width.
 */
package app.privacy

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.config.channel.ChannelReader
import app.core.main.databinding.PrivacyDialogBinding
import com.zhaoxin.ydxj.R
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class PrivacyDialog : DialogFragment() {

    interface PrivacyDialogCallback {
        fun onAgree(dialog: DialogFragment)
        fun onDisagree(dialog: DialogFragment)
    }

    var listener: PrivacyDialogCallback? = null
    lateinit var binding: PrivacyDialogBinding
    var showAgreement: Boolean = false
    
    companion object{
        const val DEFAULT_STATE = 0
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false) // 点击外部不消失
        dialog.setCancelable(false) // 不允许按返回键关闭
        dialog.setOnKeyListener(DialogKeyListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrivacyDialogBinding.inflate(inflater)
        showAgreement = "122640" == ChannelReader.getChannel()

        val html = getString(R.string.tool_privacy_content,"云朵相机")
        val spanned = Html.fromHtml(html)
        // The links are collected before clearSpans, and their start and end positions are read
        // from spanned, not from the cleared builder.
        val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        val spannable = SpannableStringBuilder(spanned)
        // Removes every span copied from the HTML, so only the AgreementSpans set below remain and
        // other HTML styling is not kept.
        spannable.clearSpans()

        // 替换 URLSpan 为自定义 Span
        var index = 0
        // Order matters: the first link gets index 0 (user agreement) and the second gets 1
        // (privacy policy); a third link would get a span that does nothing on click.
        for (urlSpan in urlSpans) {
            spannable.setSpan(
                AgreementSpan(index,requireContext()),
                spanned.getSpanStart(urlSpan),
                spanned.getSpanEnd(urlSpan),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            index++
        }
        // Without LinkMovementMethod the TextView would not pass clicks on to the spans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = spannable

        if (showAgreement) {
            binding.layoutAgreement.visible()
        } else {
            binding.layoutAgreement.gone()
        }
        binding.btnCancel.setOnClickListener(CancelClickListener(this))
        binding.btnAgree.setOnClickListener(AgreeClickListener(this))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // On a 1080-pixel-wide screen this gives 918 pixels; with no context the width is 0.
        dialog?.window?.setLayout(
            ((context?.resources?.displayMetrics?.widthPixels ?: 0) * 0.85f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
