package com.garrilix.tool2.base.bean

/**
 * A row of the mine and about lists; img is the address of its icon, null for none.
 */
class MineItem(val text: String, val img: String?)
