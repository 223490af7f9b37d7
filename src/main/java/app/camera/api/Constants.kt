/*
 * A single shared object holding fifteen nullable, mutable string values. Each starts as null, and
 * any code in the process can read or replace it, so readers must handle the null case.
 */
package app.camera.api

object Constants {
    var keyConstant01: String? = null

    var keyConstant02: String? = null

    var keyConstant03: String? = null

    var keyConstant04: String? = null

    var keyConstant05: String? = null

    var keyConstant06: String? = null

    var keyConstant07: String? = null

    var keyConstant08: String? = null

    var keyConstant09: String? = null

    var keyConstant10: String? = null

    var keyConstant11: String? = null

    var keyConstant12: String? = null

    var keyConstant13: String? = null

    var keyConstant14: String? = null

    var keyConstant15: String? = null
}
