/*
 * id and type are fixed at creation; title, content and icon start empty, null and 0 until set.
 */
package com.garrilix.tool2.base.bean

import androidx.fragment.app.Fragment

/**
 * A tab as shown: its menu id, title, page and bottom-navigation icon.
 */
class ToolTabData(val id: Int, val type: Int) {
    var title: String = ""
    var content: Fragment? = null
    var icon: Int = 0
}
