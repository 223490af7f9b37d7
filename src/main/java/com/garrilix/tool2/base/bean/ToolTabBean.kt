package com.garrilix.tool2.base.bean

/**
 * One entry of the backend's tab list.
 */
class ToolTabBean(val id: Int, val name: String?)
