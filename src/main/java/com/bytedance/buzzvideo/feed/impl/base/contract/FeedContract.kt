/*
 * Event declares fragment extension hooks for category events and ad impressions. In Cover, the
 * view helper switches the model's preloadCoverEnable flag as the fragment view starts and stops.
 */
package com.bytedance.buzzvideo.feed.impl.base.contract

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide

import unnamed.AppHolder
import unnamed.BaseFragment
import unnamed.FeedFragment
import unnamed.ActivityLifecycleHelper

/**
 * feed contract.
 */
interface FeedContract {

    interface Event {

        /**
         * As member extensions, these can only be called within the scope of an Event
         * implementation.
         */
        fun BaseFragment.registerEventDelegate(
                categoryId: Long,
                isSubCategory: Boolean,
                withTips: () -> Int
        )


        fun BaseFragment.sendEnterCategoryEventOnTabChange()

        fun FeedFragment.resumeOrPauseAdImpression(resume: Boolean)

        fun FeedFragment.updateAdShowStatus()

    }

    interface Cover {

        interface ICoverItem {

            val coverUrl: String?

        }

        interface Model {

            var preloadCoverEnable: Boolean

            suspend fun ICoverItem.preloadCover() {
                val coverUrl = this.coverUrl
                // Null or blank URLs return early, so no Glide request is made for them.
                if (coverUrl == null || coverUrl.isBlank()) return

                // Glide receives the application context from AppHolder, so the request is not
                // bound to a fragment's lifecycle.
                Glide.with(AppHolder.CrashReporterHolder.instance().app)
                    .load(this.coverUrl)
                    .preload()
            }

        }

        interface View {

            fun Fragment.registerPreloadCoverStrategy(
                    viewModel: Model
            ) {
                // The fragment itself is the observer's owner, so the start and stop callbacks are
                // registered again for each new view lifecycle.
                viewLifecycleOwnerLiveData.observe(this, Observer {
                    val viewLifecycleOwner: LifecycleOwner = this.viewLifecycleOwner
                    ActivityLifecycleHelper.doOnStart(viewLifecycleOwner) {
                        viewModel.preloadCoverEnable = true
                    }
                    ActivityLifecycleHelper.doOnStop(viewLifecycleOwner) {
                        viewModel.preloadCoverEnable = false
                    }
                })
            }

        }

    }

}
