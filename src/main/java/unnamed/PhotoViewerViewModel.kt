/*
 * fetchData turns the thumbnail list into Photo items. Inside ExecutorHolder2.fastMain, it gives
 * the same list to the adapter, stateLiveData and resultLiveData. Factory passes the two lists and
 * the start position straight to the constructor.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.photoviewer.impl.ui.bean.Photo
import com.bytedance.buzzvideo.photoviewer.impl.ui.contract.PhotoViewerContract
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.withContext

/**
 * The photo viewer's pages: one per thumbnail, each with the original at the same index when there
 * is one. pagerPosition starts at the page the viewer opened on.
 */
class PhotoViewerViewModel(
    override val thumbnailUri: List<String>,
    override val originalUris: List<String>,
    position: Int
) : LoadViewModel(), PhotoViewerContract.IViewModel {

    override val adapter = MultiTypeAdapter()

    override val pagerPosition = MutableLiveData(position)

    val resultLiveData = MutableLiveData<DataResult>()

    override suspend fun fetchData(refresh: Boolean, refreshType: String) {
        // getOrNull gives a null original when originalUris is shorter. For example, 3 thumbnails
        // and 2 originals make the third Photo carry null, and extra originals are ignored. The
        // index also goes in as a Long.
        val photos = thumbnailUri.mapIndexed { index, thumbnail ->
            Photo(thumbnail, originalUris.getOrNull(index), index.toLong())
        }
        // refresh and refreshType don't change the outcome: every call rebuilds the whole list and
        // replaces the adapter's items.
        withContext(ExecutorHolder2.fastMain) {
            adapter.items = photos
            stateLiveData.value = Data(photos)
            resultLiveData.value = Data(photos)
        }
    }

    class Factory(
        private val thumbnailUris: List<String>,
        private val originalUris: List<String>,
        private val position: Int
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: whatever modelClass asks for, a PhotoViewerViewModel comes
            // back.
            @Suppress("UNCHECKED_CAST")
            return PhotoViewerViewModel(thumbnailUris, originalUris, position) as T
        }
    }
}
