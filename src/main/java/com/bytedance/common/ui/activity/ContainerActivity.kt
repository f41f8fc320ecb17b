/*
 * Hosts one fragment in an activity: onCreate applies an optional layout, reuses the fragment
 * already in the container or adds a new one, then starts a back-press collector. onBackPressed
 * only bumps a counter flow. The collector acts when the count reaches 1 and gives the fragment
 * the first chance to handle the press.
 */
package com.bytedance.common.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.common.util.isSafeForUI
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import unnamed.BaseFragment

/**
 * The simplest way of ContainerActivity with Fragment.
 *
 * See SwipeDismissActivity for more sophisticated cases.
 */
abstract class ContainerActivity<T: Fragment> : BaseActivity() {

    var fragmentRef: WeakReference<T> = WeakReference<T>(null)
    open val backPressEnabled = true
    /**
     * Written by onBackPressed and read only by the collector in initBackPressFlow; only the value
     * 1 triggers handling.
     */
    private val backPressCount = MutableStateFlow(0)

    /**
     * The layout ID of the content view, 0 for none.
     */
    open val contentLayoutId: Int = 0

    /**
     * The new instance of the Fragment.
     */
    abstract fun createFragment(): T

    /**
     * The ID of the container to show the Fragment.
     */
    open val containerId: Int = android.R.id.content

    /**
     * The TAG of the fragment if existing.
     */
    open val fragmentTag: String? = null

    open fun applyLayout() {
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId)
        }
    }

    open fun ensureFragment(): Fragment {
        // After the activity is recreated, the restored fragment is found here, so no duplicate is
        // added.
        var fragment = supportFragmentManager.findFragmentById(containerId)
        if (fragment == null) {
            fragment = createFragment()
            supportFragmentManager.beginTransaction().apply {
                add(containerId, fragment, fragmentTag)
            }.commit()
        }
        // Weakly held, so the long-running collector does not keep the fragment alive.
        fragmentRef = WeakReference(fragment as T)
        return fragment
    }

    override fun onBackPressed() {
        backPressCount.value ++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLayout()
        ensureFragment()
        initBackPressFlow()
    }

    fun initBackPressFlow() {
        lifecycleScope.launchWhenCreated {
            backPressCount.collect {
                if (it == 1) {
                    val baseFragment = fragmentRef.get() as? BaseFragment
                    // Default activity back handling runs unless a UI-safe BaseFragment consumes
                    // the press by returning true.
                    if (baseFragment == null || !baseFragment.isSafeForUI || !baseFragment.onBackPressed()) {
                        super.onBackPressed()
                    }
                    if (backPressEnabled) {
                        // Presses during this pause push the count to 2 or more, which never
                        // matches 1, and the reset to 0 below discards them.
                        delay(500)
                    }
                    backPressCount.value = 0
                }
            }
        }
    }

}
