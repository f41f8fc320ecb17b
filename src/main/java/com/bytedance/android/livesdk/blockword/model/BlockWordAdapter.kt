/*
 * Shows a list of block words in a RecyclerView, with one inflated row per word holding its text
 * and a delete button. Binding fills in the text and sets a click handler that looks up the word's
 * current index in the list and passes the word and index to the optional delete listener. The
 * adapter never changes the list itself, so removing the word and refreshing the rows is up to
 * that listener.
 */
package com.bytedance.android.livesdk.blockword.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.R
import unnamed.BlockWord

class BlockWordAdapter(
    private val context: Context,
    val blockwords: List<BlockWord>
) :
    RecyclerView.Adapter<BlockWordAdapter.BlockWordViewHolder>() {
    private val inflater = LayoutInflater.from(context);
    /**
     * While null, delete clicks do nothing.
     */
    var deleteListener: DeleteBlockWordListener? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockWordViewHolder {
        val inflate = inflater.inflate(R.layout.ttlive_item_blockword, parent, false)
        return BlockWordViewHolder(inflate);
    }

    override fun getItemCount() = blockwords.size;
    override fun onBindViewHolder(holder: BlockWordViewHolder, position: Int) {
        val blockword = blockwords[position];
        holder.apply {
            bindWord(blockword);
            // Each bind replaces the row's previous click handler, so a recycled row never reports
            // the word it showed before.
            setDeleteClickListener{
                // Look the word up again, its position may have changed since binding
                val i = blockwords.indexOf(blockword)
                // indexOf compares by equality, so with duplicate words the index of the first
                // equal entry is reported; -1 means the word is no longer in the list.
                if(i != -1 && i < blockwords.size) {
                   deleteListener?.onDelete(blockword, i);
                }
            }
        }
    }

    class BlockWordViewHolder(private val blockView: View) : RecyclerView.ViewHolder(blockView) {
        class BlockWordDeleteClickListener(private val listener: (View) -> Unit):
            View.OnClickListener {
            override fun onClick(v: View) {
                listener(v);
            }
        }
        fun bindWord(blockword: BlockWord) {
            blockView.findViewById<LiveTextView>(R.id.block_word_content).text = blockword.content
        }
        fun setDeleteClickListener(func: (View) -> Unit) =
            blockView.findViewById<LinearLayout>(R.id.block_word_delete)
                .setOnClickListener ( BlockWordDeleteClickListener(func) );
    }
    interface DeleteBlockWordListener {
        fun onDelete(blockword: BlockWord, index: Int);
    }
}
