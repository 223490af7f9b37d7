/*
 * Holds a mutable, process-wide auth URL and region, both empty until assigned.
 */
package app.camera.oss

object OssConstants {
    var authUrl=""
    var region=""
}
