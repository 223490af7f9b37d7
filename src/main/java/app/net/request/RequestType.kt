package app.net.request

/**
 * Each type carries its own string flag, from "1" to "3".
 */
enum class RequestType(val flag: String) {
    APPCONFIG("1"),
    WITHDRAWAL("2"),
    NORMAL("3");
}
