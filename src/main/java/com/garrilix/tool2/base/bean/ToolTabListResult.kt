package com.garrilix.tool2.base.bean

/**
 * The "result" of the tab-list answer.
 */
class ToolTabListResult(val list: List<ToolTabBean>)
