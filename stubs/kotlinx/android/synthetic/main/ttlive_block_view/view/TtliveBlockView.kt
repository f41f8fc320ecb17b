// Stand-in for the view accessors that Kotlin's Android Extensions plugin (not served for this Kotlin)
// generated for the layout ttlive_block_view: each finds its view by id in the view given.
package kotlinx.android.synthetic.main.ttlive_block_view.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.article.topbuzzvideo.R

val View.block_word_add: View
    get() = findViewById(R.id.block_word_add)

val View.block_word_edit_text: EditText
    get() = findViewById(R.id.block_word_edit_text)

val View.block_word_edit_text_hint: TextView
    get() = findViewById(R.id.block_word_edit_text_hint)

val View.block_word_rv_view: RecyclerView
    get() = findViewById(R.id.block_word_rv_view)

val View.block_word_rv_view_slider_start: View
    get() = findViewById(R.id.block_word_rv_view_slider_start)

val View.block_word_rv_view_slider_end: View
    get() = findViewById(R.id.block_word_rv_view_slider_end)
