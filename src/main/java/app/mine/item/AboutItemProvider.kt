/*
 * Binds each MineItem into the about-row layout and shows only its text in the title view.
 */
package app.mine.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.tool2.R
import com.garrilix.tool2.base.bean.MineItem

class AboutItemProvider : BaseQuickAdapter<MineItem, BaseViewHolder>(R.layout.tool2_item_about) {

    override fun convert(holder: BaseViewHolder, item: MineItem) {

        holder.setText(R.id.tvUserTitle, item.text)
    }
}
