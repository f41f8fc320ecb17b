package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The comment input's emoji keyboard, one page per item: up to EMOJI_PER_PAGE emoji in COLUMNS
 * columns, then a delete key. A tap calls onClick(false, emoji), the delete key onClick(true, "").
 */
class CommentAdapter(private val onClick: (Boolean, String) -> Unit) :
    RecyclerView.Adapter<CommentAdapter.PageHolder>() {

    class PageHolder(val grid: GridLayout) : RecyclerView.ViewHolder(grid)

    override fun getItemCount(): Int = pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val grid = GridLayout(parent.context).apply {
            columnCount = COLUMNS
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return PageHolder(grid)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val grid = holder.grid
        grid.removeAllViews()
        val cellWidth = grid.resources.displayMetrics.widthPixels / COLUMNS
        EMOJIS.drop(position * EMOJI_PER_PAGE).take(EMOJI_PER_PAGE).forEach { emoji ->
            grid.addView(cell(grid, emoji, cellWidth).apply { setOnClickListener { onClick(false, emoji) } })
        }
        grid.addView(cell(grid, "\u232B", cellWidth).apply { setOnClickListener { onClick(true, "") } })
    }

    private fun cell(parent: ViewGroup, text: String, width: Int) = TextView(parent.context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 24f
        layoutParams = GridLayout.LayoutParams().apply { this.width = width }
    }

    companion object {
        private const val COLUMNS = 7
        private const val EMOJI_PER_PAGE = 20

        /** The emoticon faces U+1F600 to U+1F637. */
        private val EMOJIS = (0x1F600..0x1F637).map { String(Character.toChars(it)) }

        val pageCount = (EMOJIS.size + EMOJI_PER_PAGE - 1) / EMOJI_PER_PAGE
    }
}

/** The first fully shown item of a linear layout, or -1. */
val RecyclerView.LayoutManager.snapPosition: Int
    get() = (this as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
