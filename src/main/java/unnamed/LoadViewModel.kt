/*
 * Base ViewModel for a load cycle: loadData shows a loading state, then runs the subclass's
 * fetchData on a CPU dispatcher inside viewModelScope, and failures come back through onLoadFail
 * as an error state set on the main thread. stateLiveData starts as Loading, and the error view's
 * retry button resets it and reloads. Receivers registered through registerEventBus are tracked
 * and unregistered when the model is cleared.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.common.list.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 支持拉取数据的 ViewModel
 */
abstract class LoadViewModel : AbsHomeViewModel() {
    open var refreshing: Boolean = false

    /**
     * Computed once per instance, e.g. a hashCode of 255 gives "LoadViewModel@ff".
     */
    open val tag: String by lazy { "LoadViewModel@${hashCode().toString(16)}" }

    // 错误视图的内容数据，点击后重新加载
    open val errorView: LoadError = LoadError(
        buttonTextRes = R.string.state_retry,
        onClickListener = View.OnClickListener {
            stateLiveData.value = Loading()
            // The state is already Loading here, so the showLoading call inside loadData does
            // nothing.
            loadData(true, "auto")
        }
    )

    final override val stateLiveData: MutableLiveData<DataResult> = MutableLiveData(Loading())

    /**
     * Set to true only when content is already shown, to show a refresh indicator instead of a
     * full loading state.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    fun loadData(refresh: Boolean = true, refreshType: String = "auto") {
        if(refresh) showLoading()
        Logger4.logDebugCaller(tag) { "${this}.loadData(): refresh=$refresh, refreshType=$refreshType" }
        // The job is cancelled with viewModelScope when the model is cleared.
        viewModelScope.launch(ExecutorHolder2.cpuDispatcher) {
            fetchData(refresh, refreshType)
        }
    }

    fun refresh(refreshType: String = "auto") {
        loadData(true, refreshType)
    }

    private val eventBusReceivers: MutableList<Any> = ArrayList()

    open fun registerEventBus(receiver: Any = this) {
        // EventBus throws on a second registration of the same receiver, and the check also keeps
        // the tracking list free of duplicates.
        if (!EventBus.getDefault().isRegistered(receiver)) {
            eventBusReceivers.add(receiver)
            EventBus.getDefault().register(receiver)
        }
    }

    private var cleared = false

    /**
     * True once onCleared has run; event handlers that outlive the model check it.
     */
    fun isCleared(): Boolean = cleared

    override fun onCleared() {
        super.onCleared()
        cleared = true
        unregisterEventBus()
    }

    private fun unregisterEventBus() {
        eventBusReceivers.forEach {
            // Receivers already unregistered elsewhere are skipped; the list itself is never
            // emptied.
            if (EventBus.getDefault().isRegistered(it)) {
                EventBus.getDefault().unregister(it)
            }
        }
    }

    /**
     * 默认调用,可以覆盖执行自己的方法
     */
    open fun showLoading() {
        val content = stateLiveData.value
        // Null or error states become Loading, an existing Loading is left alone, and any loaded
        // content keeps showing while loadingLiveData turns on.
        if (content is Loading) {
            //loading的时候，不需要做任何处理
            Logger4.logDebugCaller(tag){"showLoading(): do nothing"}
        }else if (content is LoadError){
            stateLiveData.postValue(Loading())
            Logger4.logDebugCaller(tag){"showLoading(): content=Loading"}
        } else if(content == null) {
            stateLiveData.postValue(Loading())
            Logger4.logDebugCaller(tag){"showLoading(): content=Loading"}
        }else {
            loadingLiveData.postValue(true)
            Logger4.logDebugCaller(tag){"showLoading(): refreshLayoutShow=true"}
        }
    }

    abstract suspend fun fetchData(refresh: Boolean, refreshType: String)

    open suspend fun onLoadFail(refresh: Boolean, error: LoadError) {
        // setValue needs the main thread, while fetchData runs on the CPU dispatcher.
        withContext(ExecutorHolder2.fastMain) {
            stateLiveData.value = error
        }
    }
}
