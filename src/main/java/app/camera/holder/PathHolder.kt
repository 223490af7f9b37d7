/*
 * Wraps one mutable path string, initialised from the constructor argument.
 */
package app.camera.holder

class PathHolder(s: String) {
    var path: String = ""

    init {
        path = s
    }

}
