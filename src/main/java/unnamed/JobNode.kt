package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job

/**
 * Completion handler node attached to [job]; disposing it removes the node from the job.
 */
abstract class JobNode<out J : Job>(
    @JvmField val job: J
) : ThrowableHandler(), DisposableHandle, Incomplete {
    /**
     * Requires job to be a Job2. Any other Job makes dispose throw ClassCastException.
     */
    override fun dispose() = (job as Job2).removeNode(this)
    override val isActive: Boolean get() = true
    override val list: ListHead? get() = null
}
