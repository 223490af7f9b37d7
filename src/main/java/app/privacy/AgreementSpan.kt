/*
 * Click span for the privacy dialog text that opens a legal page through WebLauncher, choosing the
 * page by mIndex and the URL by channel, and draws the link red with no underline.
 */
package app.privacy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import app.config.channel.AgreementUrls
import app.config.channel.ChannelReader
import app.web.WebLauncher

class AgreementSpan(
    val mIndex: Int,
    val context: Context
) : ClickableSpan() {

    override fun onClick(widget: View) {
        Log.d("TAG==", "onClick() called with: widget = $widget")
        // Index 0 opens the user agreement and 1 the privacy policy, while any other index does
        // nothing; a missing or empty channel URL falls back to the default one.
        when(mIndex){
            0->{
                val url = AgreementUrls.userUrls[ChannelReader.getChannel()]
                WebLauncher.open(context,if (url.isNullOrEmpty()) AgreementUrls.userAgreementUrl else url,"用户协议",true)
            }
            1->{
                val url = AgreementUrls.privacyUrls[ChannelReader.getChannel()]
                WebLauncher.open(context,if (url.isNullOrEmpty()) AgreementUrls.privacyPolicyUrl else url,"隐私政策", true)
            }
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#F5332B")
        ds.isUnderlineText = false
    }
}
