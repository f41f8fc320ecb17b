package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.android.live.broadcast.effect.LiveBeautyFragment

/**
 * The beauty panel's list: one entry per beauty item; the selected one (the first at the start)
 * is shown in bold and the panel's shared seek bar shows and changes its value (progress 0 to 100).
 */
class BeautyListFragment : Fragment(), SeekBar.OnSeekBarChangeListener {
    private var seekBar: SeekBar? = null
    private var callback: LiveBeautyFragment.LiveBeautyCallback? = null
    private var presenter: BeautyPresenter = BeautyPresenter()
    private var selected = BeautyPresenter.Item.SKIN
    private val labels = mutableListOf<TextView>()

    companion object {
        fun newInstance(
            seekBar: SeekBar?,
            callback: LiveBeautyFragment.LiveBeautyCallback?,
            presenter: BeautyPresenter?
        ): BeautyListFragment = BeautyListFragment().apply {
            this.seekBar = seekBar
            this.callback = callback
            presenter?.let { this.presenter = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        for (item in BeautyPresenter.Item.values()) {
            val label = TextView(requireContext())
            label.setText(item.label)
            label.setPadding(24, 16, 24, 16)
            label.setOnClickListener { select(item) }
            labels.add(label)
            list.addView(label)
        }
        seekBar?.setOnSeekBarChangeListener(this)
        select(selected)
        return list
    }

    private fun select(item: BeautyPresenter.Item) {
        selected = item
        labels.forEachIndexed { i, label ->
            label.setTypeface(null, if (i == item.ordinal) Typeface.BOLD else Typeface.NORMAL)
        }
        seekBar?.progress = (presenter.value(item) * 100).toInt()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            presenter.change(selected, progress / 100f, callback)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
