// Stand-in for the view accessors that Kotlin's Android Extensions plugin (not served for this Kotlin)
// generated for the layout ttlive_fragment_preview_beauty_new_layout, used from a fragment: each
// finds its view by id in the fragment's view.
package kotlinx.android.synthetic.main.ttlive_fragment_preview_beauty_new_layout

import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.ss.android.article.topbuzzvideo.R

val Fragment.small_item_beauty_seek_bar: SeekBar
    get() = requireView().findViewById(R.id.small_item_beauty_seek_bar)
