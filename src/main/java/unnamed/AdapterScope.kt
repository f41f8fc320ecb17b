package unnamed

import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Runs block with the service S as receiver, e.g. a pager adapter building its pages through the
 * FeedApi that the service table serves.
 */
inline fun <reified S, R> Any.adapterScope(block: S.() -> R): R =
    ClaymoreServiceLoader.loadService(S::class.java).block()
