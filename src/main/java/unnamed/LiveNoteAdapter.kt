/*
 * Shows effects as clickable icons in a multitype list. Tapping one fills the topic sticker info
 * with that effect's resource id and first icon URL. It then puts the sticker into the data center
 * under cmd_show_live_note.
 */
package unnamed

import com.drakeet.multitype.ItemViewBinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.live.broadcast.R
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdk.chatroom.widget.topicsticker.TopicStickerWidget
import com.ss.android.ugc.effectmanager.effect.model.Effect

class LiveNoteAdapter : ItemViewBinder<Effect, LiveNoteAdapter.LiveNoteViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveNoteViewHolder {
        return LiveNoteViewHolder(inflater.inflate(R.layout.ttlive_item_live_note, parent, false))
    }

    /**
     * The inflated item root is cast to ImageView, so the item layout's root must be an ImageView.
     */
    override fun onBindViewHolder(holder: LiveNoteViewHolder, effect: Effect) {

            val imageModel = ImageModels.fromUrlModel(effect.iconUrl).imageModel
            LiveImageUtils.loadImage(holder.itemView as ImageView, imageModel)

            holder.itemView.setOnClickListener{
                // The click reuses the sticker info object from the widget and overwrites its id
                // and url, instead of building a new item.
                val stickerItem = TopicStickerWidget.getStickerInfo()
                stickerItem.id = effect.resourceId.toLong()
                // Only the first icon URL is kept, so the list must have at least one entry or the
                // click throws.
                stickerItem.url = effect.iconUrl.urlList[0]
                // When no data center exists, the filled sticker is not posted anywhere.
                DataCenterHolder.getDataCenter()?.put("cmd_show_live_note", stickerItem)
        }
    }

    class LiveNoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
