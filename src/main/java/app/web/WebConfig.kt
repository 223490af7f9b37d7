/*
 * Holds an optional navigator and two maps from names to classes, both empty by default.
 */
package app.web

class WebConfig {
    var navigator:WebNavigator?= null

    var routes:HashMap<String,Class<*>> = hashMapOf()

    var viewRoutes:HashMap<String,Class<*>> = hashMapOf()
}
