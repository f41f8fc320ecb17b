package unnamed

/**
 * Base of the fragments whose page comes from their own LoadViewModel: its first load starts once
 * the first view of the fragment has been created.
 */
abstract class BaseBindingFragment : BaseFragment() {

    private var firstLoadStarted = false

    /**
     * The view model whose data this page shows; AccountAwarePage reloads it when the user changes.
     */
    abstract fun getLoadViewModel(): LoadViewModel

    /**
     * The first commit's UserFeedFragment answers false (its list has no pull-to-refresh); nothing here reads it, as
     * every page makes its first load.
     */
    open fun needAutoRefresh(): Boolean = true

    override fun observeData() {
        super.observeData()
        // A view created again from the back stack keeps the data already loaded.
        if (!firstLoadStarted) {
            firstLoadStarted = true
            getLoadViewModel().loadData(true)
        }
    }
}
