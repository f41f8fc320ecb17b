/*
 * Finds the implementations of a service interface by position. Each interface has a fixed,
 * ordered list of built-in implementations made from a hard-coded table, and any instances from
 * registered providers come after that list. loadService and createIterator both walk positions
 * from zero through ServiceIterator. The iterator asks getInstance for each position, skips
 * instances that report they are not ready and positions whose class fails to load, and stops at
 * the first position that yields nothing. getInstance reads the static cache, then the dynamic
 * cache, and builds only on a miss, so each created position is reused by later callers. Every
 * read and write of a cached list happens while holding the monitor of the service's Class object.
 */
package com.bytedance.i18n.claymore

import java.util.concurrent.ConcurrentHashMap

object ClaymoreServiceLoader {

    /**
     * Timing callbacks. Each gets the service class, the class of the instance produced (null if
     * none), the position and the elapsed milliseconds from System.currentTimeMillis.
     */
    interface LoaderListener {
        /**
         * Called on every lookup, whether it hits or misses and even when it returns null, while
         * the per-service lock is still held.
         */
        fun onGetCacheOrCreate(interfaze: Class<*>, instance: Class<*>?, index: Int, timeCost: Long)
        /**
         * Called only when a built-in position produced a non-null instance. The time covers the
         * constructor call alone, not the cache lookup, and the call comes before the instance is
         * cached.
         */
        fun onCreateInstanceFromStatic(
            interfaze: Class<*>,
            instance: Class<*>?,
            index: Int,
            timeCost: Long
        )
    }

    @JvmField
    var listener: LoaderListener? = null

    /**
     * Built-in instances per service, indexed by position. A slot can hold null after a class
     * failed to load at that position, and the cache read treats that null as a miss.
     */
    private val staticInstances: MutableMap<Class<*>, MutableList<Any?>> = ConcurrentHashMap()

    /**
     * Provider-made instances per service, appended in creation order. Position i in a list
     * matches provider i only when positions are created in ascending order, as the iterator does.
     */
    private val dynamicInstances: MutableMap<Class<*>, MutableList<Any?>> = ConcurrentHashMap()

    /**
     * Providers per service in insertion order. That order gives each provider its dynamic
     * position, and the set drops duplicates by InstanceProvider key.
     */
    private val providers: MutableMap<Class<*>, LinkedHashSet<InstanceProvider<*>>> = ConcurrentHashMap()

    /**
     * Walks positions 0, 1, 2 and so on for one service. hasNext does all the skipping and leaves
     * index on the position that next() will return, so next() must follow a hasNext() that
     * returned true.
     */
    private class ServiceIterator<T>(private val serviceClass: Class<T>): Iterator<T> {
        private var index = 0
        // Example: if InitTask position 0 is a ClaymoreFilter that is not ready and position 1
        // throws NoClassDefFoundError, index ends at 2 and the result depends on position 2.
        // Calling hasNext again without next re-reads the same cached instance.
        override fun hasNext(): Boolean {
            while (true) {
                try {
                    val instance = getInstance(serviceClass, index)
                    // 对于不满足就绪条件的实例，需要继续下一个
                    if (instance is ClaymoreFilter && instance.isNotReady()) {
                        // The instance that is not ready stays cached. Its readiness is asked
                        // again on every later walk, so another iterator can still return it.
                        index++
                        continue
                    }
                    // Null means neither the table nor the providers have this position. That ends
                    // the walk, so positions after the first empty one are never visited.
                    return instance != null
                } catch (e: NoClassDefFoundError) {
                    // 实例化的时候出现NoClassDefFoundError，循环去下个
                    synchronized(serviceClass) {
                        // Same monitor as getInstance, so this padding cannot interleave with a
                        // cache write for this service.
                        val list = staticInstances.getOrPut(serviceClass) { mutableListOf() }
                        // Pads with nulls through the failed position so later inserts find
                        // list.size at least the index. Example: positions 0 to 4 are cached (size
                        // 5) and position 5 fails, so the list grows to size 6 with null at 5.
                        // Position 6 can then be added at 6, whereas add(6) on a size-5 list
                        // throws IndexOutOfBoundsException.
                        while (list.size <= index) list.add(null)
                    }
                    // Skips the failed position for this walk only. A later lookup sees the null
                    // slot as a miss and tries to construct it again.
                    index++
                }
            }
        }

        override fun next(): T {
            // Returns the current position and then moves past it. The !! throws
            // NullPointerException when nothing exists there, as after hasNext() returned false.
            return getInstance(serviceClass, index++)!!
        }

    }

    /**
     * Returns the first instance that loads and is ready, which for built-ins is normally table
     * position 0. It throws NoSuchElementException when the walk finds none.
     */
    @JvmStatic
    fun <T> loadService(serviceClass: Class<T>): T = createIterator(serviceClass).asSequence().first()

    @JvmStatic
    fun <T> loadServiceOrNull(serviceClass: Class<T>): T? {
        // Any Exception turns into null, including NoSuchElementException for a service with no
        // built-ins and no providers. Errors are not caught here, so only the NoClassDefFoundError
        // handled in hasNext is absorbed.
        return try {
            loadService(serviceClass)
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Each call returns a fresh iterator starting at position 0. Instances are still shared
     * between iterators through the caches.
     */
    @JvmStatic
    fun <T> createIterator(serviceClass: Class<T>): Iterator<T> = ServiceIterator(serviceClass)

    /**
     * Does the cache check and any creation for one position under the service's Class monitor, so
     * two threads asking for the same position get one instance. Different services lock different
     * Class objects and do not block each other.
     */
    private fun <T> getInstance(serviceClass: Class<T>, index: Int): T? {
        // Taken before waiting for the lock, so the reported time includes any lock wait.
        val begin = System.currentTimeMillis()
        return synchronized(serviceClass) {
            // A cached null slot counts as a miss, so a position that failed is rebuilt on each
            // request. A position past the end goes through createInstance, returns null and is
            // never cached.
            val instance = getCachedInstance(serviceClass, index) ?: createInstance(serviceClass, index)

            listener?.onGetCacheOrCreate(serviceClass, instance?.javaClass, index, System.currentTimeMillis() - begin)

            instance
        }
    }

    /**
     * Indices below the static count read the static cache. For those indices the dynamic index is
     * negative and getOrNull gives null. Example: InitTask has 22 static slots, so index 23 reads
     * dynamic position 1.
     */
    private fun <T> getCachedInstance(serviceClass: Class<T>, index: Int): T? {
        return getFromCache(serviceClass, index, staticInstances) ?: getFromCache(serviceClass, index - getStaticCount(serviceClass), dynamicInstances)
    }

    /**
     * T is erased, so the as? cast is unchecked and never filters by type. It yields null only for
     * a missing service entry, an index out of range or a null slot.
     */
    private fun <T> getFromCache(serviceClass: Class<T>, index: Int, map: MutableMap<Class<*>, MutableList<Any?>>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[serviceClass]?.getOrNull(index) as? T
    }

    /**
     * Compares the position with getStaticCount to pick the built-in table or the providers.
     * Constructor exceptions propagate out through getInstance, and the iterator catches only
     * NoClassDefFoundError.
     */
    private fun <T> createInstance(serviceClass: Class<T>, index: Int): T? {
        val begin = System.currentTimeMillis()
        var instance: Any? = null
        // Example: SettingApi has count 2, so positions 0 and 1 come from the table and position 2
        // becomes provider 0.
        if (index < getStaticCount(serviceClass)) {
            instance = createStaticInstance(serviceClass, index)
            instance?.apply {
                listener?.onCreateInstanceFromStatic(serviceClass, instance?.javaClass, index, System.currentTimeMillis() - begin)
                // cache
                val list = staticInstances.getOrPut(serviceClass) { mutableListOf() }
                // An existing slot here can only be a null placeholder from hasNext, because a
                // non-null slot would have been a cache hit. Example: for [a, b, c, d, e, null, g]
                // at position 5, removeAt then add gives [a, b, c, d, e, f, g], and g keeps
                // position 6.
                if (index < list.size) {
                    list.removeAt(index)
                }
                // Appends when index equals size but throws IndexOutOfBoundsException when index
                // is larger. Positions must therefore be reached in order or padded first.
                list.add(index, this)
            }
        } else {
            // Position relative to the first provider. Example: InitTask position 23 becomes
            // provider 1.
            val relativelyIndex = index - getStaticCount(serviceClass)
            val providerSet = providers[serviceClass]
            // Positions beyond the static count plus the provider count yield null, which ends
            // iteration.
            if (relativelyIndex < (providerSet?.size ?: 0)) {
                instance = createFromProvider(serviceClass, index - getStaticCount(serviceClass))
                // The instance is appended rather than placed at its relative position, so the
                // dynamic cache matches provider order only under ascending creation.
                instance?.apply {
                    // cache
                    dynamicInstances.getOrPut(serviceClass) { mutableListOf() }.add(this)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return instance as? T
    }

    private fun <T> createFromProvider(serviceClass: Class<T>, index: Int): T? {
        // Copies the set into a list on each call so it can be indexed by insertion order.
        val instance = providers[serviceClass]?.toList()?.getOrNull(index)
        @Suppress("UNCHECKED_CAST")
        return (instance as? InstanceProvider<T>)?.newInstance()
    }

    /**
     * Base class for dynamic implementations. Equality and hash use getKey only, so providers with
     * equal keys count as one in a LinkedHashSet, and the one added first keeps its position.
     */
    abstract class InstanceProvider<T> {
        /**
         * Called only on a cache miss for a dynamic position, so normally once per position.
         */
        abstract fun newInstance(): T

        /**
         * Must return a non-null value whose equals and hashCode stay stable while the provider
         * sits in a set, or set lookups stop finding it.
         */
        abstract fun getKey(): Any

        override fun equals(other: Any?): Boolean {
            // A non-provider or null argument gives a null key, which never equals the non-null
            // getKey() result, so equals returns false.
            return this.getKey() == (other as? InstanceProvider<*>)?.getKey()
        }

        override fun hashCode(): Int = this.getKey().hashCode()
    }

    /**
     * An entry whose class is not in this build is made by name; a class that isn't there fails as
     * NoClassDefFoundError, which the iterator skips, so the next entry serves.
     */
    private fun newInstance(className: String): Any = try {
        Class.forName(className).getDeclaredConstructor().newInstance()
    } catch (e: ClassNotFoundException) {
        throw NoClassDefFoundError(className)
    }

    /**
     * Hard-coded table of built-in implementations. It matches the service class and constructs
     * the entry at the requested position with its no-argument constructor, or returns null for an
     * unknown service or position. Order within a block is priority: loadService gets position 0
     * unless it is not ready or cannot load. A class missing at runtime throws
     * NoClassDefFoundError here, which hasNext turns into a skip. Each block's entry count must
     * equal getStaticCount: a higher count makes iteration stop early, and a lower one leaves
     * entries unreachable.
     */
    @JvmStatic
    private fun <T> createStaticInstance(serviceClass: Class<T>, idx: Int): T? {
        if (serviceClass == com.bytedance.common.applog.api.IAppImpressionSendCompat::class.java) {
            val index = idx - 0
            // Any other position falls through the remaining checks, none of which match, and
            // reaches the final null.
            if (index == 0) return unnamed.ImpressionSendCompatImpl() as T
        }
        // All 22 init tasks are reachable only by iterating. loadService would return just the
        // first ready one.
        if (serviceClass == com.bytedance.common.appinst.InitTask::class.java) {
            // Holds 22 entries, positions 0 to 21. An iterator runs them in this order and skips
            // any that are not ready or fail to load.
            val index = idx - 0
            if (index == 0) return unnamed.AppActiveTracker() as T
            if (index == 1) return unnamed.ShareInitTask() as T
            if (index == 2) return unnamed.WebViewDataLockInitTask() as T
            if (index == 3) return unnamed.AccountInitTask() as T
            if (index == 4) return unnamed.SmartRouterInitTask() as T
            if (index == 5) return unnamed.ColdBootInitTask() as T
            if (index == 6) return unnamed.ApmInitTask() as T
            if (index == 7) return unnamed.AppsFlyerInitTask() as T
            if (index == 8) return unnamed.ProfileInitTask() as T
            if (index == 9) return unnamed.PushInitTask() as T
            if (index == 10) return unnamed.AdInitTask() as T
            if (index == 11) return unnamed.SymphonyAdInitTask() as T
            if (index == 12) return unnamed.VideoInitTask() as T
            if (index == 13) return unnamed.FeedInitTask() as T
            if (index == 14) return unnamed.LibrarianInitTask() as T
            if (index == 15) return unnamed.JatoInitTask() as T
            if (index == 16) return unnamed.NpthInitTask() as T
            if (index == 17) return unnamed.AbTestInitTask() as T
            if (index == 18) return unnamed.ByteWebViewInitTask() as T
            if (index == 19) return unnamed.GlideInitTask() as T
            if (index == 20) return unnamed.DnsPrefetchInitTask() as T
            if (index == 21) return unnamed.GodzillaInitTask() as T
        }
        // The implementation comes first, and position 1 is reached only by iterating or when
        // position 0 is skipped.
        if (serviceClass == com.bytedance.buzzvideo.setting.api.SettingApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.SettingImpl() as T
            if (index == 1) return unnamed.SettingApiStub() as T
        }
        if (serviceClass == com.bytedance.common.api.FontScaledApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.SettingImpl.FontScaledImpl() as T
            if (index == 1) return com.bytedance.common.api.FontScaledApi.FontScaledImpl() as T
        }
        if (serviceClass == com.bytedance.common.api.ShareSdkApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.ShareSdkApiImpl() as T
            if (index == 1) return com.bytedance.common.api.ShareSdkApi.NoOpShareSdkApi() as T
        }
        // Each share panel item interface below lists two entries. loadService yields position 0,
        // while an iterator can yield both.
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFeedBack::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.FeedBackPanelItem() as T
            if (index == 1) return unnamed.FeedBackSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDislike::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.DislikePanelItem() as T
            if (index == 1) return unnamed.DislikeSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemMessage::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.MessagePanelItem() as T
            if (index == 1) return unnamed.SharePanelMessageItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemNoInterest::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.NoInterestPanelItemStub() as T
            if (index == 1) return unnamed.NoInterestSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemPictureQuality::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.PictureQualityPanelItem() as T
            if (index == 1) return unnamed.PictureQualitySharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDoubleSpeed::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.DoubleSpeedPanelItem() as T
            if (index == 1) return unnamed.DoubleSpeedSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.ShareApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.ShareImpl() as T
            if (index == 1) return unnamed.ShareApiStub() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemReport::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.ReportPanelItem() as T
            if (index == 1) return unnamed.ReportSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemEmail::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.EmailPanelItem() as T
            if (index == 1) return unnamed.EmailSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDownload::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.DownloadPanelItem() as T
            if (index == 1) return unnamed.DownloadSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFavorite::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.FavoritePanelItem() as T
            if (index == 1) return unnamed.FavoriteSharePanelItem() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.video.api.contract.VastInfoBuilder::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.VastInfoBuilderImpl() as T
            if (index == 1) return unnamed.VastInfoBuilderStub() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.web.api.WebApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.WebApiImpl() as T
            if (index == 1) return unnamed.NoopWebApi() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.account.api.AccountApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.AccountImpl() as T
            if (index == 1) return unnamed.AccountApiStub() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.detail.api.DetailApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.DetailApiImpl() as T
            if (index == 1) return unnamed.DetailApiStub() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.flutter.api.FlutterApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.FlutterRouteImpl() as T
            if (index == 1) return unnamed.FlutterApiImpl() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.comment.api.CommentApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.CommentApiImpl() as T
            if (index == 1) return unnamed.CommentApiStub() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.router.api.coldboot.ColdBootApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.ColdBootApiImpl() as T
            if (index == 1) return unnamed.EmptyColdBootApi() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.router.api.RouterApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.UriRouter() as T
            if (index == 1) return unnamed.RouterApiStub() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.popup.api.PopupApi::class.java) {
            val index = idx - 0
            // PopupApiImpl2 sits at position 0, so it is what loadService returns when it is ready
            // and loads.
            if (index == 0) return unnamed.PopupApiImpl2() as T
            if (index == 1) return unnamed.PopupApiImpl() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.push.api.PushApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.PushApiImpl() as T
            if (index == 1) return com.bytedance.buzzvideo.push.api.PushApi.NoOp() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.ad.api.AdApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.AdApiImpl() as T
            if (index == 1) return unnamed.AdApiImpl2() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.video.api.contract.VideoContract.IView.Factory::class.java) {
            val index = idx - 0
            // The stub is at position 0, ahead of FactoryImpl, so loadService returns the stub
            // unless it is not ready or fails to load.
            if (index == 0) return unnamed.VideoContractFactoryStub() as T
            if (index == 1) return com.bytedance.buzzvideo.video.api.contract.VideoContract.FactoryImpl() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.video.api.VideoApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.VideoApiImpl() as T
            if (index == 1) return unnamed.DefaultVideoApi() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.home.api.HomeApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.HomeApiImpl() as T
            if (index == 1) return unnamed.HomeApiStub() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.live.api.LiveApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.LiveApiImpl() as T
            if (index == 1) return unnamed.LiveApiImpl2() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.action.api.ActionApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.ActionApiImpl() as T
            if (index == 1) return unnamed.ActionDispatcher() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.PhotoViewerApiStub() as T
            if (index == 1) return unnamed.PhotoViewerImpl() as T
        }
        // A single entry, so iteration yields at most one built-in before any providers.
        if (serviceClass == com.bytedance.buzzvideo.data.widget.IBuzzFollowButtonColor::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.BuzzFollowButtonColorImpl() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.image.api.ImageApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.ImageApiImpl() as T
            if (index == 1) return unnamed.ImageApiStub() as T
        }
        if (serviceClass == com.bytedance.common.list.binder.IDefaultEmptyItemBinder::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.DefaultEmptyItemBinderImpl() as T
        }
        if (serviceClass == com.bytedance.common.ui.context.IStateEmptyContext.Factory::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.EmptyStateController.EmptyContextFactory() as T
        }
        if (serviceClass == com.bytedance.common.ui.context.IStateLoadingContext::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.StateLoadingContextImpl() as T
        }
        if (serviceClass == com.bytedance.common.util.GsonBuilderInitializer::class.java) {
            val index = idx - 0
            // The implementation is at position 0 and the interface's nested no-op class is at
            // position 1.
            if (index == 0) return com.bytedance.buzzvideo.data.impl.GsonBuilderInitializerImpl() as T
            if (index == 1) return com.bytedance.common.util.GsonBuilderInitializer.NoOpGsonBuilderInitializer() as T
        }
        if (serviceClass == com.bytedance.common.ui.context.IStateLoadingContext.Factory::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.StateLoadingContextImpl.Factory() as T
        }
        if (serviceClass == com.bytedance.common.ui.context.IStateErrorContext.Factory::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.StateErrorContext.Factory2() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.profile.api.ProfileApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.ProfileImpl() as T
            if (index == 1) return unnamed.StubProfileApi() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.feed.api.FeedApi::class.java) {
            val index = idx - 0
            // FeedApiStub is at position 0, so loadService returns it before FeedImpl unless it is
            // skipped.
            if (index == 0) return unnamed.FeedApiStub() as T
            if (index == 1) return unnamed.FeedImpl() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.debug.api.DebugApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.DebugApiImpl() as T
        }
        if (serviceClass == com.bytedance.buzzvideo.sso.api.SSOApi::class.java) {
            val index = idx - 0
            if (index == 0) return unnamed.SSOApiImpl() as T
        }
        // Only a no-op entry, which loadService returns unless it fails to load.
        if (serviceClass == com.bytedance.common.api.TranslationApi::class.java) {
            val index = idx - 0
            if (index == 0) return com.bytedance.common.api.TranslationApi.NoOpTranslationApi() as T
        }
        if (serviceClass == com.bytedance.common.api.PermissionEventApi::class.java) {
            val index = idx - 0
            if (index == 0) return com.bytedance.common.api.PermissionEventApi.NoOpPermissionEventApi() as T
        }

        // Reached for unlisted services and for positions past a block's entries. createInstance
        // then returns null and caches nothing.
        return null
    }

    /**
     * Number of built-in positions for each service, which marks where provider positions begin.
     * An unlisted service gets 0, so all its positions go to providers.
     */
    @JvmStatic
    private fun <T> getStaticCount(serviceClass: Class<T>): Int {
        return when(serviceClass) {
            com.bytedance.common.applog.api.IAppImpressionSendCompat::class.java -> 1
            // Example: positions 0 to 21 come from the table, and position 22 is the first
            // provider position.
            com.bytedance.common.appinst.InitTask::class.java -> 22
            com.bytedance.buzzvideo.setting.api.SettingApi::class.java -> 2
            com.bytedance.common.api.FontScaledApi::class.java -> 2
            com.bytedance.common.api.ShareSdkApi::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFeedBack::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDislike::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemMessage::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemNoInterest::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemPictureQuality::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDoubleSpeed::class.java -> 2
            com.bytedance.buzzvideo.share.api.ShareApi::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemReport::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemEmail::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDownload::class.java -> 2
            com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFavorite::class.java -> 2
            com.bytedance.buzzvideo.video.api.contract.VastInfoBuilder::class.java -> 2
            com.bytedance.buzzvideo.web.api.WebApi::class.java -> 2
            com.bytedance.buzzvideo.account.api.AccountApi::class.java -> 2
            com.bytedance.buzzvideo.detail.api.DetailApi::class.java -> 2
            com.bytedance.buzzvideo.flutter.api.FlutterApi::class.java -> 2
            com.bytedance.buzzvideo.comment.api.CommentApi::class.java -> 2
            com.bytedance.buzzvideo.router.api.coldboot.ColdBootApi::class.java -> 2
            com.bytedance.buzzvideo.router.api.RouterApi::class.java -> 2
            com.bytedance.buzzvideo.popup.api.PopupApi::class.java -> 2
            com.bytedance.buzzvideo.push.api.PushApi::class.java -> 2
            com.bytedance.buzzvideo.ad.api.AdApi::class.java -> 2
            com.bytedance.buzzvideo.video.api.contract.VideoContract.IView.Factory::class.java -> 2
            com.bytedance.buzzvideo.video.api.VideoApi::class.java -> 2
            com.bytedance.buzzvideo.home.api.HomeApi::class.java -> 2
            com.bytedance.buzzvideo.live.api.LiveApi::class.java -> 2
            com.bytedance.buzzvideo.action.api.ActionApi::class.java -> 2
            com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi::class.java -> 2
            com.bytedance.buzzvideo.data.widget.IBuzzFollowButtonColor::class.java -> 1
            com.bytedance.buzzvideo.image.api.ImageApi::class.java -> 2
            com.bytedance.common.list.binder.IDefaultEmptyItemBinder::class.java -> 1
            com.bytedance.common.ui.context.IStateEmptyContext.Factory::class.java -> 1
            com.bytedance.common.ui.context.IStateLoadingContext::class.java -> 1
            com.bytedance.common.util.GsonBuilderInitializer::class.java -> 2
            com.bytedance.common.ui.context.IStateLoadingContext.Factory::class.java -> 1
            com.bytedance.common.ui.context.IStateErrorContext.Factory::class.java -> 1
            com.bytedance.buzzvideo.profile.api.ProfileApi::class.java -> 2
            com.bytedance.buzzvideo.feed.api.FeedApi::class.java -> 2
            com.bytedance.buzzvideo.debug.api.DebugApi::class.java -> 1
            com.bytedance.buzzvideo.sso.api.SSOApi::class.java -> 1
            com.bytedance.common.api.TranslationApi::class.java -> 1
            com.bytedance.common.api.PermissionEventApi::class.java -> 1
            else -> 0
        }
    }

}
