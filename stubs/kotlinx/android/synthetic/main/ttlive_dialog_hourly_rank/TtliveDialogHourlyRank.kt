// Stand-in for the view accessors that Kotlin's Android Extensions plugin (not served for this Kotlin)
// generated for the layout ttlive_dialog_hourly_rank, used from a fragment: each finds its view by id
// in the fragment's view.
package kotlinx.android.synthetic.main.ttlive_dialog_hourly_rank

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.article.topbuzzvideo.R

val Fragment.tv_title: TextView
    get() = requireView().findViewById(R.id.tv_title)

val Fragment.empty_view: View
    get() = requireView().findViewById(R.id.empty_view)

val Fragment.recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.recycler_view)

val Fragment.rank_num: TextView
    get() = requireView().findViewById(R.id.rank_num)

val Fragment.tv_gap_description: TextView
    get() = requireView().findViewById(R.id.tv_gap_description)

val Fragment.btn_send_gift: TextView
    get() = requireView().findViewById(R.id.btn_send_gift)

val Fragment.user_avatar: ImageView
    get() = requireView().findViewById(R.id.user_avatar)

val Fragment.iv_avatar_border: ImageView
    get() = requireView().findViewById(R.id.iv_avatar_border)

val Fragment.name: TextView
    get() = requireView().findViewById(R.id.name)

val Fragment.loading: View
    get() = requireView().findViewById(R.id.loading)
