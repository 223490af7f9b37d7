/*
 * Binds a MineItem into the user-row layout: its text goes to the title view, and Glide loads its
 * image, when there is one, into the setting icon.
 */
package app.mine.item

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.tool2.R
import com.garrilix.tool2.base.bean.MineItem

class UserInfoItemProvider : BaseQuickAdapter<MineItem, BaseViewHolder>(R.layout.tool2_item_user) {

    override fun convert(holder: BaseViewHolder, item: MineItem) {
        holder.setText(R.id.tvUserTitle, item.text)
        // The icon is hidden when img is null or empty and shown again otherwise, because holders
        // are reused between rows.
        holder.setGone(R.id.ivUserSetting, item.img.isNullOrEmpty())
        item.img?.let {
            Glide.with(recyclerView.context).load(it).into(holder.getView<ImageView>(R.id.ivUserSetting))
        }
    }
}
