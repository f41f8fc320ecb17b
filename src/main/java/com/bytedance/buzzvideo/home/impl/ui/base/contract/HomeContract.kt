/*
 * Groups the contracts that split the home tab fragment's behaviour into edit mode, search, tab
 * and event delegates. Each view or event delegate exposes an extension on BaseTabFragment that
 * registers it, so the fragment is passed in as the receiver rather than through a constructor.
 * The search view also listens to app bar offset changes, and the tab view listens to tab
 * selection.
 */
package com.bytedance.buzzvideo.home.impl.ui.base.contract

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.appbar.AppBarLayout
import unnamed.BaseTabFragment

interface HomeContract {

    interface IEditMode {

        interface IView {
            fun BaseTabFragment.registerEditModeViewDelegate()

            fun onClickEditIcon(view: View)

            fun onEditButtonCheckedChange(buttonView: Checkable, isChecked: Boolean)

            /**
             * Returns true only when edit mode was on and has now been turned off.
             */
            fun exitEditModeIfNeeded(): Boolean
        }
    }

    interface ISearch :
        AppBarLayout.OnOffsetChangedListener {

        fun BaseTabFragment.registerSearchViewDelegate()

        fun onClickSearch(view: View)

        fun onClickBuzzComment(view: View)

        fun onClickLive(view: View)

        fun onClickLivePrediction(view: View)
    }

    interface ITab {
        interface IViewModel {
            val tabBarStyle: MutableLiveData<Int>
        }

        interface IView :
            TabLayout.OnTabSelectedListener {

            fun BaseTabFragment.registerTabViewDelegate()

            fun BaseTabFragment.indexOfAddedTab(categoryId: String): Int
        }
    }

    interface IEvent {
        fun BaseTabFragment.registerEventDelegate()

        fun sendChannelEditEvent(editType: String, editChannelId: String)
    }
}
