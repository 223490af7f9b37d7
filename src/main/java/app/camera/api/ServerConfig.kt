/*
 * Describes a server by its base URL and application key.
 */
package app.camera.api

interface ServerConfig {
    val baseUrl: String
    val appKey: String
}
