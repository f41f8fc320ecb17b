package com.bytedance.buzzvideo.feed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.recyclerview.widget.LinearLayoutManager
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.SettingsRepository
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import android.view.View
import android.view.ViewConfiguration
import com.bytedance.buzzvideo.ad.impl.browser.AdWebViewActivity
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.AdEndpoints
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.ss.android.videoshop.context.VideoContext
import com.ss.android.videoshop.mediaview.SimpleMediaView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import unnamed.RecommendOverlayLayer
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.SettingsEndpoints
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.bytedance.buzzvideo.database.api.ArticleDataBase
import unnamed.AppHolder
import unnamed.BaseFeedItem
import unnamed.CategoryFeedFragment
import unnamed.FeedVideoBinder
import unnamed.LargeImageAdBinder
import unnamed.LiveItemBinder
import unnamed.MainTabFragment
import unnamed.NetworkConfig
import unnamed.ReportReasonInputDialog2
import unnamed.SettingsManager
import unnamed.StreamEntity
import unnamed.SurveyItemBinder
import unnamed.UniqueBeanWrapper
import unnamed.VideoLayerLoading
import unnamed.VideoLayerNetwork
import unnamed.VideoForePlayLayer
import unnamed.VideoLayerCover
import unnamed.VideoLayerTitle
import unnamed.detailFragment
import unnamed.find
import unnamed.idle
import unnamed.texts
import unnamed.waitFor

/** The home tab from the app's start: its pager shows a category feed, which loads its videos from the content server's stream. */
@RunWith(RobolectricTestRunner::class)
class CategoryFeedTest {

    @Test
    fun homeTabShowsACategoryFeedWithTheServersVideos() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val deadline = System.currentTimeMillis() + 15_000
        var feed: CategoryFeedFragment? = null
        var titles = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            titles = feed?.viewModel?.adapter?.items.orEmpty().mapNotNull { titleOf(it) }
            if ("Sunrise over the harbour" in titles) break // a list cached by an earlier screen may show first
            Thread.sleep(50)
        }
        println(titles)
        assertTrue("no category feed on the home tab: " + fragments(main.supportFragmentManager).map { it.javaClass.simpleName }, feed != null)
        assertTrue(titles.toString(), titles.contains("Sunrise over the harbour"))
    }

    /** The server's category list reaches the home tab's pager after the start: a tap on its エンタメ channel loads that channel's feed. */
    @Test
    fun serversCategoriesReachTheHomeTabs() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var channel: TabLayout.Tab? = null
        assertTrue("エンタメ among the home tabs", waitFor(15_000) {
            val bar = fragments(main.supportFragmentManager).filterIsInstance<MainTabFragment>().firstOrNull()?.binding?.tabLayout
            channel = (0 until (bar?.tabCount ?: 0)).mapNotNull { bar!!.getTabAt(it) }.firstOrNull { it.text == "エンタメ" }
            channel != null
        })
        channel!!.view.performClick()
        var feed: CategoryFeedFragment? = null
        // The channel's own stream: its live card is in no other channel's.
        assertTrue("the channel's feed", waitFor(15_000) {
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            feed?.viewModel?.tabId == 21L && feed!!.viewModel.adapter.items.any { it is LiveItemBinder.LiveItem }
        })
    }

    /** "Not interested" from a home-feed video's panel: the server keeps it and the video leaves the feed without a reload. */
    @Test
    fun notInterestedVideoLeavesTheHomeFeed() {
        val (main, feed) = openHomeFeed { it is FeedVideoBinder.FeedVideoItem }
        val noInterest = ClaymoreServiceLoader.loadService(SettingApi::class.java).noInterestSetting
        waitFor { !noInterest.noInterestList?.actions.isNullOrEmpty() }
        val item = feed.viewModel.adapter.items.filterIsInstance<FeedVideoBinder.FeedVideoItem>().first()
        val groupId = item.bean.groupId
        try {
            val position = feed.viewModel.adapter.items.indexOf(item)
            feed.recyclerView.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val more = (feed.recyclerView.findViewHolderForAdapterPosition(position) as FeedVideoBinder.ViewHolder).binding.moreView
            more.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A more tap less than a second after the last one on any row is dropped (FeedVideoBinder.clickThrottle, on the
            // wall clock), as an earlier case's may have been: a tap a second later goes through.
            if (main.supportFragmentManager.findFragmentByTag("SharePanel") == null) {
                Thread.sleep(1_100)
                more.performClick()
            }
            var panel: android.view.View? = null
            val label = main.getString(com.bytedance.buzzvideo.share.impl.R.string.share_no_interested)
            waitFor {
                panel = (main.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.takeIf { it.isAdded }?.view
                panel != null && find(panel!!, label) != null
            }
            tap(find(panel!!, label)!!)
            var sheet: android.view.View? = null
            waitFor {
                sheet = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                    .firstOrNull { find(it, "Not interested in this video") != null }
                sheet != null
            }
            tap(find(sheet!!, "Not interested in this video")!!)
            assertTrue("not interested kept", waitFor { ActionEndpoints.has("article", groupId, "dislike") })
            assertTrue("the video left the feed", waitFor { item !in feed.viewModel.adapter.items })
        } finally {
            // The server's state is shared by the tests of the process: the item goes back to the feed.
            val push = URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "action/push").openConnection() as HttpURLConnection
            push.requestMethod = "POST"
            push.doOutput = true
            push.outputStream.use { it.write("""{"actions":[{"action":"undislike","group_id":$groupId}]}""".toByteArray()) }
            push.inputStream.use { it.readBytes() }
        }
    }

    /**
     * A home-feed video opened in the detail page plays to its end there; a tap on the related video that the
     * end overlay offers goes back to the home feed (ClickRecommendVideoInCompletedEvent), which plays that video.
     */
    @Test
    fun relatedVideoChosenAtTheDetailEndPlaysInTheHomeFeed() {
        val opened = 6_900_000_000_000_000_001L
        val (main, feed) = openHomeFeed { it is FeedVideoBinder.FeedVideoItem && it.bean.groupId == opened }
        val app = ApplicationProvider.getApplicationContext<Application>()
        waitFor { ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.enableVideoEndRecommend() != 0 }
        val position = feed.viewModel.adapter.items.indexOfFirst { it is FeedVideoBinder.FeedVideoItem && it.bean.groupId == opened }
        assertTrue("the row shows", waitFor { feed.recyclerView.scrollToPosition(position); shadowOf(Looper.getMainLooper()).idle(); feed.recyclerView.findViewHolderForAdapterPosition(position) != null })
        (feed.recyclerView.findViewHolderForAdapterPosition(position) as FeedVideoBinder.ViewHolder).binding.commentCountView.performClick()
        val detail = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { VideoContext.P(detail).m0() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val overlay = VideoContext.P(detail).M().layerHostMediaLayout.layers.filterIsInstance<RecommendOverlayLayer>().first()
        val related = overlay.layerView.findViewById<View>(com.ss.android.article.topbuzzvideo.R.id.videoEndRecommendClickWrapperView)
        // The related videos come from the server, which may answer after the end.
        assertTrue("the related video on the end overlay", waitFor { overlay.layerView.isShown && related.isShown })
        val chosen = (related.tag as FeedBean).groupId
        related.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val playing = VideoContext.P(main).K()?.tag as? VideoContract.IVideoModel
        assertEquals(chosen, playing?.groupId)
        assertTrue("plays in the home feed", VideoContext.P(main).m0())
    }

    /** A home-feed row that has not played shows no end overlay (share icons, replay), load-failed notice nor loading spinner over its video. */
    @Test
    fun unplayedRowShowsNoEndOverlay() {
        val (_, feed) = openHomeFeed { it is FeedVideoBinder.FeedVideoItem }
        val position = feed.viewModel.adapter.items.indexOfFirst { it is FeedVideoBinder.FeedVideoItem }
        feed.recyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val row = feed.recyclerView.findViewHolderForAdapterPosition(position) as FeedVideoBinder.ViewHolder
        val video = row.binding.feedVideoItemContainer.getChildAt(0) as SimpleMediaView
        assertFalse("not played", video.isPlayed)
        val overlay = video.layerHostMediaLayout.layers.filterIsInstance<RecommendOverlayLayer>().first()
        assertFalse("no end overlay", overlay.layerView.isShown)
        assertFalse("no load-failed notice", video.layerHostMediaLayout.layers.filterIsInstance<VideoLayerNetwork>().first().layerView?.isShown == true)
        assertFalse("no loading spinner", video.layerHostMediaLayout.layers.filterIsInstance<VideoLayerLoading>().first().layerView?.isShown == true)
    }

    /**
     * A tap on a second home-feed row's play button plays that row and stops the first: its clock stands still, and it
     * shows its cover again. Played again, the first row shows its title layer as on its first play.
     */
    @Test
    fun secondRowPlayedStopsTheFirst() {
        val (main, feed) = openHomeFeed { it is FeedVideoBinder.FeedVideoItem }
        val items = feed.viewModel.adapter.items
        val first = items.indexOfFirst { it is FeedVideoBinder.FeedVideoItem }
        val second = (first + 1 until items.size).first { items[it] is FeedVideoBinder.FeedVideoItem }
        val ids = listOf(first, second).map { (items[it] as FeedVideoBinder.FeedVideoItem).feedBean.groupId }
        // By its video, not its place: the server's page may replace the cached one the list first shows.
        fun tapPlay(which: Int): SimpleMediaView {
            // Found again after each pass of the looper: the server's page (the ad among it) may come during the scroll.
            var row: FeedVideoBinder.ViewHolder? = null
            assertTrue("the row's holder", waitFor {
                val position = feed.viewModel.adapter.items.indexOfFirst { (it as? FeedVideoBinder.FeedVideoItem)?.feedBean?.groupId == ids[which] }
                feed.recyclerView.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                row = feed.recyclerView.findViewHolderForAdapterPosition(position) as? FeedVideoBinder.ViewHolder
                row != null
            })
            val video = row!!.binding.feedVideoItemContainer.getChildAt(0) as SimpleMediaView
            video.layerHostMediaLayout.layers.filterIsInstance<VideoForePlayLayer>().first().binding.videoPlayOrPauseCib.root.performClick()
            return video
        }
        val video = tapPlay(0)
        assertTrue("the first row plays", waitFor { VideoContext.P(main).M() == video && video.videoStateInquirer.currentPosition > 0 })
        val title = video.layerHostMediaLayout.layers.filterIsInstance<VideoLayerTitle>().first()
        assertEquals("the first row's title", View.VISIBLE, title.layerView.visibility)
        val next = tapPlay(1)
        assertTrue("the second row plays", waitFor { VideoContext.P(main).M() == next && VideoContext.P(main).m0() })
        val position = video.videoStateInquirer.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("the first row's clock stands still", position, video.videoStateInquirer.currentPosition)
        val cover = video.layerHostMediaLayout.layers.filterIsInstance<VideoLayerCover>().first().layerView
        assertTrue("the first row's cover back", waitFor { cover.visibility == View.VISIBLE })
        val forePlay = video.layerHostMediaLayout.layers.filterIsInstance<VideoForePlayLayer>().first()
        assertTrue("the first row's play button back", waitFor { forePlay.binding.videoPlayOrPauseCib.root.isShown })
        // A tap on the play button within the jump-tap timeout (real time) of its last one is a double tap, which it ignores.
        Thread.sleep(ViewConfiguration.getJumpTapTimeout().toLong())
        assertEquals(video, tapPlay(0))
        assertTrue("the first row plays again", waitFor { VideoContext.P(main).M() == video && VideoContext.P(main).m0() })
        assertEquals("the first row's title again", View.VISIBLE, title.layerView.visibility)
    }

    /** A home-feed row past the first videos ("Lantern festival") opens its own detail page: its title, with the article's like button. */
    @Test
    fun feedRowOpensItsOwnDetailPage() {
        val row = { item: Any -> item is FeedVideoBinder.FeedVideoItem && item.bean.title == "Lantern festival" }
        val (_, feed) = openHomeFeed(row)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val position = feed.viewModel.adapter.items.indexOfFirst(row)
        assertTrue("the row shows", waitFor { feed.recyclerView.scrollToPosition(position); shadowOf(Looper.getMainLooper()).idle(); feed.recyclerView.findViewHolderForAdapterPosition(position) != null })
        (feed.recyclerView.findViewHolderForAdapterPosition(position) as FeedVideoBinder.ViewHolder).binding.commentCountView.performClick()
        val detail = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val like = detailFragment(detail.get()).binding.detailActionButtons.likeButton
        assertTrue(texts(detail.get().window.decorView).toString(), waitFor { like.isShown && "Lantern festival" in texts(detail.get().window.decorView) })
        detail.pause().stop().destroy()
    }

    /** The home feed's in-house ad, disliked from its more button's dialog: the ad server keeps it and the ad leaves the feed. */
    @Test
    fun dislikedAdLeavesTheHomeFeed() {
        // The home feed shows its category's cached page first, then the server's. An ad disliked on the cached page
        // comes back with the server's page when that page was asked for before the dislike; with no cached page, the
        // ad disliked is the server page's own.
        thread { ArticleDataBase.getDatabase().getStreamDao().deleteItemsByCategory(StreamEntity.companion.buildKey(AppHolder.AppHost.get().userId, "13", null, null)) }.join()
        val (main, feed, row) = openHomeFeedAd()
        row.itemView
            .findViewById<View>(com.bytedance.buzzvideo.feed.impl.R.id.adMoreIconIv).performClick()
        var dialog: View? = null
        waitFor {
            dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                .firstOrNull { find(it, "Not interested in this ad") != null }
            dialog != null
        }
        tap(find(dialog!!, "Not interested in this ad")!!)
        assertTrue("the dislike kept", waitFor { AdEndpoints.disliked(9101L) })
        assertTrue("the ad left the feed", waitFor { feed.viewModel.adapter.items.none { it is LargeImageAdBinder.LargeImageAdItem } })
    }

    /**
     * The ad's report from its more button's dialog lists its report reasons and "Other", which opens the reason dialog with
     * its close and send buttons and no confirm button (that one only serves the report list's dialog); the reason sent closes it.
     */
    @Test
    fun adReportReasonDialogShowsNoConfirmButton() {
        val (main, _, row) = openHomeFeedAd()
        row.itemView.findViewById<View>(com.bytedance.buzzvideo.feed.impl.R.id.adMoreIconIv).performClick()
        fun dialogWith(text: String): View? = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.firstOrNull { find(it, text) != null }
        val report = main.getString(com.bytedance.buzzvideo.ad.impl.R.string.action_report)
        assertTrue("the report entry", waitFor { dialogWith(report) != null })
        tap(find(dialogWith(report)!!, report)!!)
        val other = main.getString(com.bytedance.buzzvideo.ad.impl.R.string.ad_report_reason_other)
        assertTrue("the report reasons", waitFor { dialogWith("Offensive")?.let { find(it, other) } != null })
        tap(find(dialogWith(other)!!, other)!!)
        var input: View? = null
        assertTrue("the reason dialog", waitFor {
            input = main.supportFragmentManager.fragments.filterIsInstance<ReportReasonInputDialog2>().firstOrNull()?.view
            input != null
        })
        assertFalse("no confirm button", input!!.findViewById<View>(com.bytedance.buzzvideo.action.impl.R.id.actionButton).isShown)
        assertTrue(input!!.findViewById<View>(com.bytedance.buzzvideo.action.impl.R.id.reportReasonSendTv).isShown)
        input!!.findViewById<android.widget.EditText>(com.bytedance.buzzvideo.action.impl.R.id.reportReasonInputEt).setText("The offer is a scam")
        input!!.findViewById<View>(com.bytedance.buzzvideo.action.impl.R.id.reportReasonSendTv).performClick()
        assertTrue("the reason dialog closed", waitFor { main.supportFragmentManager.fragments.none { it is ReportReasonInputDialog2 } })
    }

    /** A tap on the home feed's in-house ad (a web ad) routes its click to the ad browser, which loads the ad's landing page, the ad server's page. */
    @Test
    fun adTapOpensItsLandingPage() {
        val (main, _, row) = openHomeFeedAd()
        row.binding.adContentImage.performClick()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == AdWebViewActivity::class.java.name }
        assertTrue("the ad browser opened", intent != null)
        val page = Robolectric.buildActivity(AdWebViewActivity::class.java, intent).setup()
        assertEquals(LocalServer.baseUrl() + "/ad/page/trail/", shadowOf(find(page.get().window.decorView)).lastLoadedUrl)
        page.pause().stop().destroy()
    }

    /**
     * The home tab's edit icon opens the category editor over the server's categories (the headline channel's
     * sub-categories among those to add); a long press starts editing, and エンタメ deleted there leaves the home
     * tabs. The editor then adds it back, as a tap on it there does.
     */
    @Test
    fun categoryEditorTakesACategoryOffTheHomeTabs() {
        val (main, _) = openHomeFeed { true }
        val home = fragments(main.supportFragmentManager).filterIsInstance<MainTabFragment>().first()
        fun tabs() = (0 until home.binding.tabLayout.tabCount).map { home.binding.tabLayout.getTabAt(it)!!.text.toString() }
        assertTrue("エンタメ among the home tabs", waitFor(15_000) { "エンタメ" in tabs() && "料理" !in tabs() })
        home.binding.homeCategoryEditIconIv.performClick()
        val list = home.childFragmentManager.findFragmentByTag("FRAGMENT_TAG_CATEGORY_EDIT")!!.requireView()
        assertTrue(texts(list).toString(), waitFor { list.isShown && texts(list).containsAll(listOf("エンタメ", "料理", "旅行")) })
        tap(find(list, "フォロー")!!.parent as View, long = true)
        val delete = (find(list, "エンタメ")!!.parent.parent as View).findViewById<View>(com.bytedance.buzzvideo.home.impl.R.id.homeCategoryDeleteBtn)
        assertTrue("the delete button in edit mode", waitFor { delete.isShown })
        delete.performClick()
        home.binding.homeCategoryEditIconIv.performClick()
        assertTrue(tabs().toString(), waitFor { !list.isShown && "エンタメ" !in tabs() })
        // Back as it was: the editor adds it again (it takes one tap in 300 ms).
        Thread.sleep(300)
        home.binding.homeCategoryEditIconIv.performClick()
        idle()
        tap(find(list, "エンタメ")!!)
        home.binding.homeCategoryEditIconIv.performClick()
        assertTrue(tabs().toString(), waitFor { "エンタメ" in tabs() })
    }

    /**
     * The entertainment channel's second video names the server's survey card (article/survey): back from that
     * video's detail page, the feed holds the card right after the video. A tag chosen there and submitted goes to
     * the log server (app_survey_card_submit), the card thanks, and 2.5 s later it leaves the feed.
     */
    @Test
    fun surveyCardComesAfterItsVideoBackFromTheDetailPage() {
        LogEndpoints.register()
        val (row, card, items) = surveyCardRow()
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("         What do you think of this video?", "Funny", "Boring", "Other")))
        val submit = row.findViewById<View>(com.ss.android.article.topbuzzvideo.R.id.surveySubmitBt)
        assertEquals("no submit before a tag", View.GONE, submit.visibility)
        tap(find(row, "Funny")!!)
        submit.performClick()
        assertTrue("the thanks view", row.findViewById<View>(com.ss.android.article.topbuzzvideo.R.id.goodThanks).isShown)
        assertTrue("the answer logged", waitFor {
            LogEndpoints.received().any { it.get("event")?.asString == "app_survey_card_submit" && it.getAsJsonObject("params").get("survey_choose")?.asString == "Funny" }
        })
        assertTrue("the card leaves the feed", waitFor(4_000) { card !in items() })
    }

    /** A survey card asking with two tags, fewer than the card's five places, shows them after its video as the five-tag one does. */
    @Test
    fun twoTagSurveyCardComesAfterItsVideo() {
        val tags = FeedEndpoints.setSurveyTags(501L, "Yes", "No")
        try {
            val row = surveyCardRow().first
            assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Yes", "No")))
        } finally {
            FeedEndpoints.setSurveyTags(501L, *tags)
        }
    }

    /**
     * Opens the entertainment channel's surveyed video into its detail page and back, and gives the survey card's row
     * that then comes right after the video, the card and the feed's items.
     */
    private fun surveyCardRow(): Triple<View, Any, () -> List<Any>> {
        val (main, _) = openHomeFeed { it is FeedVideoBinder.FeedVideoItem }
        val bar = fragments(main.supportFragmentManager).filterIsInstance<MainTabFragment>().first().binding!!.tabLayout
        (0 until bar.tabCount).map { bar.getTabAt(it)!! }.first { it.text == "エンタメ" }.view.performClick()
        val surveyed = 6_900_000_000_000_000_027L
        var feed: CategoryFeedFragment? = null
        assertTrue("the channel's feed", waitFor(15_000) {
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed && it.viewModel.tabId == 21L }
            feed?.viewModel?.adapter?.items.orEmpty().any { it is FeedVideoBinder.FeedVideoItem && it.bean.groupId == surveyed }
        })
        val items = { feed!!.viewModel.adapter.items }
        val video = items().indexOfFirst { it is FeedVideoBinder.FeedVideoItem && it.bean.groupId == surveyed }
        feed!!.recyclerView.scrollToPosition(video)
        shadowOf(Looper.getMainLooper()).idle()
        val count = (feed!!.recyclerView.findViewHolderForAdapterPosition(video) as FeedVideoBinder.ViewHolder).binding.commentCountView
        count.performClick()
        // A feed tap less than a second after the last one is dropped (FeedVideoBinder.clickThrottle, process-wide, on the
        // wall clock, which idling the looper does not move): a tap a second later goes through. Pages the start opened
        // before it are passed over.
        val started = { generateSequence { shadowOf(main).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == DetailVideoActivity::class.java.name } }
        val detail = started() ?: run { Thread.sleep(1_100); count.performClick(); started() }
        shadowOf(main).receiveResult(detail!!.intent, android.app.Activity.RESULT_CANCELED, null)
        var card: Any? = null
        assertTrue("the survey card", waitFor { card = items().firstOrNull { it is SurveyItemBinder.SurveyItem }; card != null })
        assertEquals(video + 1, items().indexOf(card!!))
        // The main window's root is not app-visible under Robolectric (ViewRootImpl.mAppVisible false), so its
        // frames no longer lay out the list after the insert: the list is laid out here, tall enough for the card.
        val list = feed!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return Triple(list.findViewHolderForAdapterPosition(video + 1)!!.itemView, card!!, items)
    }

    /**
     * With videos set to autoplay on Wi-Fi and a Wi-Fi network, the home feed's category, selected again after
     * another, plays its first completely visible video by itself: the tab's category becomes the home tab's
     * current one, and the fore-play layer bound to that item plays it. FeedVideoAutoPlayDelegate picks the last
     * completely visible one instead after an upward scroll, which a list laid out before the server's categories
     * (no sub-category bar, so two rows completely visible) was seen to get once.
     */
    @Test
    fun selectedCategoryPlaysItsFirstVideoByItself() = whenHomeVideoPlays { _, feed, video ->
        val layout = feed.recyclerView.layoutManager as LinearLayoutManager
        val visible = (layout.findFirstCompletelyVisibleItemPosition()..layout.findLastCompletelyVisibleItemPosition()).map { feed.viewModel.adapter.items[it] }
        assertTrue("the first video plays", video.m0() && video.K()?.tag.let { it == visible.first() || it == visible.last() })
        video.x0()
    }

    /** A home-feed video playing by itself pauses when the user taps the profile tab's bottom item, and stays paused there. */
    @Test
    fun homeVideoPausesOnTheProfileTab() = whenHomeVideoPlays { main, _, video ->
        assertTrue("a home video plays", video.m0())
        main.findViewById<View>(com.ss.android.article.topbuzzvideo.R.id.bottomTabItemProfile).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("paused on the profile tab", video.j0() && !video.m0())
    }

    /**
     * With videos set to autoplay on Wi-Fi and a Wi-Fi network, opens the home feed, selects another category and the
     * home one again, waits up to 10 s for a video to play by itself and runs check; the autoplay setting is restored.
     */
    private fun whenHomeVideoPlays(check: (MainActivity, CategoryFeedFragment, VideoContext) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val chosen = SettingsRepository().videoAutoplay
        SettingsRepository().setVideoAutoplay(1)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        try {
            val (main, feed) = openHomeFeed { it is FeedVideoBinder.FeedVideoItem }
            val bar = fragments(main.supportFragmentManager).filterIsInstance<MainTabFragment>().first().binding.tabLayout
            val home = bar.getTabAt(bar.selectedTabPosition)!!
            (0 until bar.tabCount).map { bar.getTabAt(it)!! }.first { it.text == "エンタメ" }.view.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            home.view.performClick()
            val video = VideoContext.P(main)
            val deadline = System.currentTimeMillis() + 10_000
            while (!video.m0() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check(main, feed, video)
        } finally {
            SettingsRepository().setVideoAutoplay(chosen)
        }
    }

    /**
     * Starts MainActivity on the home feed with the ad server's in-house ad, scrolled to the ad; gives the ad's row. The ad's
     * place is read again until its row shows, as the list may still change while the feed settles.
     */
    private fun openHomeFeedAd(): Triple<MainActivity, CategoryFeedFragment, LargeImageAdBinder.LargeImageAdViewHolder> {
        AdEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val (main, feed) = openHomeFeed { it is LargeImageAdBinder.LargeImageAdItem }
        var row: LargeImageAdBinder.LargeImageAdViewHolder? = null
        assertTrue("the ad's row", waitFor {
            val position = feed.viewModel.adapter.items.indexOfFirst { it is LargeImageAdBinder.LargeImageAdItem }
            feed.recyclerView.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            row = feed.recyclerView.findViewHolderForAdapterPosition(position) as? LargeImageAdBinder.LargeImageAdViewHolder
            row != null
        })
        return Triple(main, feed, row!!)
    }

    /** Starts MainActivity on the server's home feed, and waits until its resumed category list holds an item that shows. */
    private fun openHomeFeed(shows: (Any) -> Boolean): Pair<MainActivity, CategoryFeedFragment> {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        SettingsEndpoints.register(NetworkConfig.apiPrefix)
        // The settings fetch runs once per process, and Robolectric keeps statics between test classes.
        (SettingsManager::class.java.getDeclaredField("sFetchStarted").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var feed: CategoryFeedFragment? = null
        assertTrue("the home feed", waitFor(15_000) {
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            feed?.viewModel?.adapter?.items.orEmpty().any(shows)
        })
        return main to feed!!
    }

    private fun tap(view: android.view.View, long: Boolean = false) {
        var item = view
        while (!item.hasOnClickListeners()) item = item.parent as android.view.View
        if (long) item.performLongClick() else item.performClick()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private fun titleOf(item: Any): String? = when (item) {
        is BaseFeedItem -> item.bean.title
        is UniqueBeanWrapper<*> -> (item.bean as? FeedBean)?.title
        else -> null
    }
}
