package app.net.download

import com.tencent.mmkv.MMKV

/**
 * 工具存储（全局 MMKV 实例）
 *
 * 全局共享的 MMKV 存储实例，用于应用级别数据持久化。
 */
object ToolStorage {

    /**
     * 带加密 key 的 MMKV 实例
     */
    var store = MMKV.mmkvWithID("ToolModule", 1, "YOUR_MMKV_CRYPT_KEY")
}
