/*
 * Holds fixed agreement page addresses and three maps keyed by channel string, for privacy policy,
 * user agreement and SDK list pages. The init block fills the maps the first time the object is
 * touched, so callers never see them empty. Every listed key, including "0", maps to the same
 * addresses in this code. The maps are mutable HashMaps exposed as fields.
 */
package app.config.channel

import java.util.HashMap

/**
 * 协议地址集
 */
object AgreementUrls {

    /**
     * 隐私政策地址
     */
    @JvmField
    val privacyPolicyUrl: String =
        "https://agreement.example/xieyi/yinsi/index.html?id=1823"

    /**
     * 用户协议地址
     */
    @JvmField
    val userAgreementUrl: String =
        "https://agreement.example/xieyi/sdyonghu/index.html?id=1823"

    /**
     * 渠道号 -> 隐私政策地址
     */
    @JvmField
    val privacyUrls = HashMap<String, String>()

    /**
     * 渠道号 -> 用户协议地址
     */
    @JvmField
    val userUrls = HashMap<String, String>()

    /**
     * 渠道号 -> SDK目录地址
     */
    @JvmField
    val sdkUrls = HashMap<String, String>()

    /**
     * Runs after the field initializers above, so privacyPolicyUrl and userAgreementUrl are
     * already set when key "0" reads them.
     */
    init {
        // Key "0" points at the shared fields rather than literals, so editing those two fields
        // changes this entry as well.
        privacyUrls["0"] =
            privacyPolicyUrl
        userUrls["0"] =
            userAgreementUrl
        sdkUrls["0"] =
            "https://agreement.example/xieyi/sdk/index.html?id=1823"

        // Each channel key gets one entry in each of the three maps; a key absent from a map
        // returns null on lookup, so keep all three in step when adding a channel.
        privacyUrls["122644"] =
            "https://agreement.example/xieyi/yinsi/index.html?id=1823"
        userUrls["122644"] =
            "https://agreement.example/xieyi/sdyonghu/index.html?id=1823"
        sdkUrls["122644"] =
            "https://agreement.example/xieyi/sdk/index.html?id=1823"

        privacyUrls["122640"] =
            "https://agreement.example/xieyi/yinsi/index.html?id=1823"
        userUrls["122640"] =
            "https://agreement.example/xieyi/sdyonghu/index.html?id=1823"
        sdkUrls["122640"] =
            "https://agreement.example/xieyi/sdk/index.html?id=1823"

        privacyUrls["122636"] =
            "https://agreement.example/xieyi/yinsi/index.html?id=1823"
        userUrls["122636"] =
            "https://agreement.example/xieyi/sdyonghu/index.html?id=1823"
        sdkUrls["122636"] =
            "https://agreement.example/xieyi/sdk/index.html?id=1823"

        privacyUrls["122637"] =
            "https://agreement.example/xieyi/yinsi/index.html?id=1823"
        userUrls["122637"] =
            "https://agreement.example/xieyi/sdyonghu/index.html?id=1823"
        sdkUrls["122637"] =
            "https://agreement.example/xieyi/sdk/index.html?id=1823"

        privacyUrls["122638"] =
            "https://agreement.example/xieyi/yinsi/index.html?id=1823"
        userUrls["122638"] =
            "https://agreement.example/xieyi/sdyonghu/index.html?id=1823"
        sdkUrls["122638"] =
            "https://agreement.example/xieyi/sdk/index.html?id=1823"
    }
}
