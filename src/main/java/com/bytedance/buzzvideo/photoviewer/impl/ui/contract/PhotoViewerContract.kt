/*
 * Defines the photo viewer's view and view-model roles: the view supplies a pager callback plus
 * download and close click handlers, while the view model exposes URI lists, an adapter and the
 * current page as LiveData.
 */
package com.bytedance.buzzvideo.photoviewer.impl.ui.contract

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

interface PhotoViewerContract {

    interface IView {

        val onPageChangeCallback: ViewPager2.OnPageChangeCallback

        fun onClickDownload(view: View?)

        fun onClickClose(view: View?)
    }

    interface IViewModel {
        val thumbnailUri: List<String>

        val originalUris: List<String>

        val adapter: RecyclerView.Adapter<*>

        //当前page
        val pagerPosition: MutableLiveData<Int>
    }
}
