package app.camera.api

/**
 * Supplies the base URL and app key that each implementation chooses.
 */
interface ServerConfig {
    fun getBaseUrl(): String
    fun getAppKey(): String
}
