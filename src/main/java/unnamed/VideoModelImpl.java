/*
 * Builds the per-item state for one video in a feed: it copies ids, counts and flags from a
 * FeedBean, parses the bean's video-model JSON, and exposes observable values that the player UI
 * reads and writes. Raw LiveData sources hold duration, play position, speed, resolution and the
 * fast-seek target. Each of those sources feeds a Transformations.map that turns its value into
 * display text. Play position and speed are seeded from PlayerStateStore by group id, and speed
 * may be the store's shared LiveData rather than one per item. The constructor also fills and
 * keeps the caller's event-parameter map, and since several steps read fields through getters,
 * assignment order in it matters.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.buzzvideo.video.api.R;
import com.bytedance.buzzvideo.video.api.VideoApi;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.VideoBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoRef;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Holds one feed item's video state; apart from the two Lazy fields, every value is built eagerly
 * in the constructor and the getters only hand out those instances.
 */
public final class VideoModelImpl implements VideoContract.IVideoModel {
    public final FeedBean feedBean;
    public final ListType listType;
    public final long groupId;
    public final long itemId;
    /**
     * Not final, but the two derived LiveData built in the constructor are mapped from the
     * instance held at that moment, so a new recommendation must be posted with setValue on this
     * instance for the title and fetched flag to follow.
     */
    public MutableLiveData<FeedBean> videoEndRecommendVideo;
    public final MutableLiveData<Integer> playCount;
    public final LiveData<String> videoEndRecommendVideoTitle;
    public final LiveData<Boolean> hasFetchedEndRecommendVideo;
    public final long mediaId;
    public final VideoBean videoBean;
    public final VideoModel videoModel;
    public final String title;
    public final String coverUrl;
    public final String coverThumbnail;
    public final ObservableInt likeCount;
    public final ObservableInt commentCount;
    public final boolean banComment;
    public final ObservableBoolean liked;
    public final ObservableBoolean disliked;
    public final ObservableInt dislikeCount;
    public final ObservableBoolean favored;
    public final MutableLiveData<Integer> videoDurationInMs;
    public final LiveData<String> videoDurationText;
    public final MutableLiveData<Integer> videoPlayPositionInMs;
    public final LiveData<String> videoElapsedTimeText;
    public final MutableLiveData<Integer> videoBufferPositionInMs;
    public final MutableLiveData<Boolean> immersiveCommentOpt;
    public final MutableLiveData<Boolean> doubleTapingVideoLayer;
    public final MutableLiveData<Boolean> immersiveFullVideoOverLayerShowing;
    /**
     * Resolved through getVideoSpeed; holds either the store's shared speed LiveData or a per-item
     * one, depending on a setting read at resolution time.
     */
    public final Lazy videoSpeed;
    public final LiveData<String> videoSpeedText;
    public final MutableLiveData<Resolution> videoResolution;
    public final LiveData<String> videoResolutionText;
    public final MutableLiveData<Integer> videoFastTargetPositionInMs;
    public final LiveData<String> videoFastSelectTimeText;
    /**
     * Resolved on the first getVideoResolutionList call and cached, including a null result.
     */
    public final Lazy videoResolutionList;
    public final MutableLiveData<Boolean> videoLayerControllerVisible;
    /**
     * Starts false with no sources; since the getter returns the MediatorLiveData itself, callers
     * can attach sources to drive it.
     */
    public final MediatorLiveData<Boolean> videoMuteLayerVisible;
    public final Map<String, Object> eventParamsMap;
    public final MutableLiveData<List<ShareChannelResource>> shareResources;
    public final MutableLiveData<List<ShareChannelResource>> shareResourcesFullScreen;

    public VideoModelImpl(FeedBean item, ListType videoListType, Map<String, Object> eventParams) {
        this.feedBean = item;
        this.listType = videoListType;
        this.groupId = item.getGroupId();
        this.itemId = item.getItemId();
        // Must be assigned before the two maps below, which read it through the getter; a null
        // start value makes the fetched flag false and the title null.
        this.videoEndRecommendVideo = new MutableLiveData<>(null);
        this.playCount = new MutableLiveData<>(Integer.valueOf(item.getViewCount()));
        // Transformations.map recomputes only while the result has an active observer, so the
        // title lags the source when nothing observes it.
        LiveData endTitle = Transformations.map(getVideoEndRecommendVideo(), new Function() {
            public final Object apply(Object obj) {
                FeedBean recommended = (FeedBean) obj;
                if (recommended != null) {
                    return recommended.getTitle();
                }
                return null;
            }
        });
        this.videoEndRecommendVideoTitle = endTitle;
        LiveData hasFetched = Transformations.map(getVideoEndRecommendVideo(), new Function() {
            public final Object apply(Object obj) {
                return Boolean.valueOf(((FeedBean) obj) != null);
            }
        });
        this.hasFetchedEndRecommendVideo = hasFetched;
        this.mediaId = item.getMediaId();
        VideoBean bean = item.getVideo();
        // Precondition: the feed item must carry a VideoBean, otherwise checkNotNull throws and
        // the model is never built.
        Intrinsics.checkNotNull(bean);
        this.videoBean = bean;
        VideoBean refBean = item.getVideo();
        VideoModel videoModel = null;
        if (refBean != null) {
            // The playable VideoModel comes only from this JSON string: VideoRef.extractFields
            // fills the ref from the parsed object, and a missing string leaves the model null
            // just as a parse failure does.
            String refJson = refBean.getVideoModelStr();
            if (refJson != null) {
                try {
                    JSONObject json = new JSONObject(refJson);
                    VideoModel parsedModel = new VideoModel();
                    VideoRef videoRef = new VideoRef();
                    videoRef.extractFields(json);
                    parsedModel.setVideoRef(videoRef);
                    videoModel = parsedModel;
                } catch (Exception ignored) {
                    // malformed JSON leaves the model null
                }
            }
        }
        this.videoModel = videoModel;
        this.title = item.getTitle();
        this.coverUrl = item.getCoverUrl();
        this.coverThumbnail = item.getImageUrl();
        this.likeCount = new ObservableInt(item.getLikeCount());
        this.commentCount = new ObservableInt(item.getCommentCount());
        // Each of these server flags counts as true only when it equals 1; 0 or any other value
        // gives false.
        this.banComment = item.getBanComment() == 1;
        this.liked = new ObservableBoolean(item.getUserLiked() == 1);
        this.disliked = new ObservableBoolean(item.getUserDisliked() == 1);
        this.dislikeCount = new ObservableInt(getFeedBean().getDislikeCount());
        this.favored = new ObservableBoolean(item.getUserFavored() == 1);
        VideoBean durationBean = item.getVideo();
        // Duration is stored in ms: a duration of 75 becomes 75000. A missing video bean passes
        // null to the helper, with 0 as its fallback.
        MutableLiveData<Integer> durationInMs = new MutableLiveData<>(Integer.valueOf(NullableDefaultsKt.unboxIntOrDefault(durationBean != null ? durationBean.getDuration() : null, 0) * 1000));
        this.videoDurationInMs = durationInMs;
        LiveData durationText = Transformations.map(durationInMs, new Function() {
            public final Object apply(Object obj) {
                Integer num = (Integer) obj;
                // The duration is held in ms; the formatter takes whole seconds.
                return TimeFormatter.formatDuration(num / 1000);
            }
        });
        this.videoDurationText = durationText;
        // Restores a per-video position saved in the store under this group id (assigned above),
        // falling back to 0 when nothing was saved.
        Integer savedPosition = (Integer) PlayerStateStore.instance.getPlayCounts().get(Long.valueOf(getGroupId()));
        MutableLiveData<Integer> playPositionInMs = new MutableLiveData<>(Integer.valueOf(savedPosition != null ? savedPosition.intValue() : 0));
        this.videoPlayPositionInMs = playPositionInMs;
        LiveData elapsedText = Transformations.map(playPositionInMs, new Function() {
            public final Object apply(Object obj) {
                // Converts ms to whole seconds by integer division before formatting, e.g. 61500
                // becomes 61.
                return TimeFormatter.formatSeconds(((Integer) obj).intValue() / 1000);
            }
        });
        this.videoElapsedTimeText = elapsedText;
        this.videoBufferPositionInMs = new MutableLiveData<>();
        // Read once from the video service at construction; later changes to that setting do not
        // reach an existing model.
        this.immersiveCommentOpt = new MutableLiveData<>(Boolean.valueOf(ClaymoreServiceLoader.loadService(VideoApi.class).isImmersiveFullscreenCommentOpt()));
        this.doubleTapingVideoLayer = new MutableLiveData<>(null);
        this.immersiveFullVideoOverLayerShowing = new MutableLiveData<>(null);
        // Declared before the speed-text map, whose getVideoSpeed call resolves this lazy right
        // away during construction.
        this.videoSpeed = LazyKt.lazy(new Function0<MutableLiveData<Float>>() {
            @Override
            public final MutableLiveData<Float> invoke() {
                Float savedSpeed;
                // With the speed setting on, every model shares the store's single speed LiveData,
                // so a change applies to all videos; otherwise each item gets its own LiveData
                // seeded from the speed saved for its group id, or 1.0.
                return ClaymoreServiceLoader.loadService(SettingApi.class).getVideoSettings().enableVideoSpeedOpt()
                        ? PlayerStateStore.instance.getSpeedLiveData()
                        : new MutableLiveData<>(Float.valueOf((savedSpeed = (Float) PlayerStateStore.instance.getSpeeds()
                        .get(Long.valueOf(VideoModelImpl.this.getGroupId()))) != null ? savedSpeed.floatValue() : 1.0f));
            }
        });
        LiveData speedText = Transformations.map(getVideoSpeed(), new Function() {
            public final Object apply(Object obj) {
                Float f = (Float) obj;
                // A speed equal to 1.0f shows the string resource; any other value shows as "x"
                // plus the float, e.g. 1.5f gives "x1.5".
                return Intrinsics.areEqual(f, 1.0f) ? ContextExtKt.getStringRes(R.string.video_double_speed_text) : "x" + f;
            }
        });
        this.videoSpeedText = speedText;
        // Every item starts at Resolution.High regardless of what the parsed model supports.
        MutableLiveData<Resolution> resolution = new MutableLiveData<>(Resolution.High);
        this.videoResolution = resolution;
        LiveData resolutionText = Transformations.map(resolution, new Function() {
            public final Object apply(Object obj) {
                return ResolutionUtilKt.getResolutionLabel((Resolution) obj);
            }
        });
        this.videoResolutionText = resolutionText;
        MutableLiveData<Integer> fastTargetPositionInMs = new MutableLiveData<>(0);
        this.videoFastTargetPositionInMs = fastTargetPositionInMs;
        LiveData fastSelectText = Transformations.map(fastTargetPositionInMs, new Function() {
            public final Object apply(Object obj) {
                // Divides as float and then casts, which truncates toward zero: 2500 ms gives 2.5f
                // and formats as 2 seconds.
                return TimeFormatter.formatSeconds((int) (((Integer) obj).intValue() / 1000.0f));
            }
        });
        this.videoFastSelectTimeText = fastSelectText;
        this.videoResolutionList = LazyKt.lazy(new Function0<List<? extends Resolution>>() {
            @Override
            public final List<? extends Resolution> invoke() {
                // Returns null when the model failed to parse or reports no supported resolutions;
                // callers must handle that case.
                VideoModel currentModel = VideoModelImpl.this.getVideoModel();
                if (currentModel != null) {
                    Resolution[] supportResolutions = currentModel.getSupportResolutions();
                    if (supportResolutions != null) {
                        List list = ArraysKt.toList(supportResolutions);
                        if (list != null) {
                            // highest order index first
                            return CollectionsKt.sortedWith(list, new Comparator<Resolution>() {
                                @Override
                                public final int compare(Resolution first, Resolution second) {
                                    // Comparing second against first gives descending order, e.g.
                                    // order indices 1, 3, 2 sort to 3, 2, 1.
                                    Integer orderIndex = ResolutionUtilKt.getOrderIndex(second);
                                    return Integer.compare(orderIndex, ResolutionUtilKt.getOrderIndex(first));
                                }
                            });
                        }
                    }
                }
                return null;
            }
        });
        this.videoLayerControllerVisible = new MutableLiveData<>(Boolean.FALSE);
        MediatorLiveData<Boolean> muteLayerVisible = new MediatorLiveData<>();
        muteLayerVisible.setValue(Boolean.FALSE);
        this.videoMuteLayerVisible = muteLayerVisible;
        // The caller's map is filled in place and then kept as eventParamsMap, so entries it held
        // already survive unless overwritten by these keys. The ids are stored as strings.
        eventParams.put("group_id", String.valueOf(getGroupId()));
        eventParams.put("media_id", String.valueOf(getMediaId()));
        eventParams.put("item_id", String.valueOf(getItemId()));
        // group_vv holds the initial view count as an Integer, not a string, and is added only
        // when the play-count LiveData holds a value.
        Integer value = getPlayCount().getValue();
        if (value != null) {
            eventParams.put("group_vv", value);
        }
        Collection<?> cards = getFeedBean().getStarComments();
        // with_card is always present: "buzzcomment" when the item has at least one star comment,
        // the empty string when the list is null or empty.
        eventParams.put("with_card", (cards == null || cards.isEmpty()) ? "" : "buzzcomment");
        // is_live is written as 1 or 0 rather than a boolean.
        eventParams.put("is_live", getFeedBean().hasLive() ? 1 : 0);
        // The impression id is added only when non-empty; the code calls length on it, so it must
        // not be null.
        if (getFeedBean().getImpressionId().length() > 0) {
            eventParams.put("impr_id", getFeedBean().getImpressionId());
        }
        CharSequence articleClass = getFeedBean().getArticleClass();
        // Starts true and is cleared only when the sub-class text is non-empty, so
        // article_sub_class is added under the same non-null, non-empty rule as article_class.
        boolean subClassEmpty = true;
        if (!(articleClass == null || articleClass.length() == 0)) {
            String articleClassText = getFeedBean().getArticleClass();
            Intrinsics.checkNotNull(articleClassText);
            eventParams.put("article_class", articleClassText);
        }
        CharSequence articleSubClass = getFeedBean().getArticleSubClass();
        if (!(articleSubClass == null || articleSubClass.length() == 0)) {
            subClassEmpty = false;
        }
        if (!subClassEmpty) {
            String articleSubClassText = getFeedBean().getArticleSubClass();
            Intrinsics.checkNotNull(articleSubClassText);
            eventParams.put("article_sub_class", articleSubClassText);
        }
        // article_video_duration is added only when the JSON model parsed; the int read from the
        // video ref is multiplied by 1000 before it is stored.
        VideoModel durationModel = getVideoModel();
        if (durationModel != null) {
            eventParams.put("article_video_duration", Integer.valueOf(durationModel.getVideoRefInt(3) * 1000));
        }
        this.eventParamsMap = eventParams;
        // The inline and full-screen share lists come from the same service call with different
        // arguments and are fetched once, at construction.
        this.shareResources = new MutableLiveData<>(ClaymoreServiceLoader.loadService(VideoApi.class).getShareChannelsResourcesList(5));
        this.shareResourcesFullScreen = new MutableLiveData<>(ClaymoreServiceLoader.loadService(VideoApi.class).getShareChannelsResourcesList(6));
    }

    @Override
    public boolean getBanComment() {
        return this.banComment;
    }

    @Override
    public ObservableInt getCommentCount() {
        return this.commentCount;
    }

    @Override
    public String getCoverThumbnail() {
        return this.coverThumbnail;
    }

    @Override
    public String getCoverUrl() {
        return this.coverUrl;
    }

    @Override
    public ObservableInt getDislikeCount() {
        return this.dislikeCount;
    }

    @Override
    public Map<String, Object> getEventParamsMap() {
        // Returns the same map instance the constructor received and filled, so changes made
        // through it are visible to whoever passed it in.
        return this.eventParamsMap;
    }

    @Override
    public FeedBean getFeedBean() {
        return this.feedBean;
    }

    @Override
    public long getGroupId() {
        return this.groupId;
    }

    @Override
    public LiveData<Boolean> getHasFetchedEndRecommendVideo() {
        return this.hasFetchedEndRecommendVideo;
    }

    @Override
    public long getItemId() {
        return this.itemId;
    }

    @Override
    public ObservableInt getLikeCount() {
        return this.likeCount;
    }

    @Override
    public ListType getListType() {
        return this.listType;
    }

    @Override
    public long getMediaId() {
        return this.mediaId;
    }

    /**
     * Seeded from the feed item's view count; nothing in this class updates it after construction.
     */
    @Override
    public MutableLiveData<Integer> getPlayCount() {
        return this.playCount;
    }

    @Override
    public MutableLiveData<List<ShareChannelResource>> getShareResources() {
        return this.shareResources;
    }

    @Override
    public MutableLiveData<List<ShareChannelResource>> getShareResourcesFullScreen() {
        return this.shareResourcesFullScreen;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public VideoBean getVideoBean() {
        return this.videoBean;
    }

    @Override
    public MutableLiveData<Integer> getVideoBufferPositionInMs() {
        return this.videoBufferPositionInMs;
    }

    @Override
    public MutableLiveData<Integer> getVideoDurationInMs() {
        return this.videoDurationInMs;
    }

    @Override
    public LiveData<String> getVideoDurationText() {
        return this.videoDurationText;
    }

    @Override
    public LiveData<String> getVideoElapsedTimeText() {
        return this.videoElapsedTimeText;
    }

    @Override
    public MutableLiveData<FeedBean> getVideoEndRecommendVideo() {
        // Read inside the constructor by the title and fetched-flag maps, so the field must
        // already be set when they are built.
        return this.videoEndRecommendVideo;
    }

    @Override
    public LiveData<String> getVideoEndRecommendVideoTitle() {
        return this.videoEndRecommendVideoTitle;
    }

    @Override
    public LiveData<String> getVideoFastSelectTimeText() {
        return this.videoFastSelectTimeText;
    }

    @Override
    public MutableLiveData<Integer> getVideoFastTargetPositionInMs() {
        return this.videoFastTargetPositionInMs;
    }

    @Override
    public MutableLiveData<Boolean> getVideoLayerControllerVisible() {
        return this.videoLayerControllerVisible;
    }

    @Override
    public VideoModel getVideoModel() {
        // Null when the feed item had no model JSON or the JSON failed to parse; the resolution
        // list and the duration event parameter both depend on it.
        return this.videoModel;
    }

    @Override
    public MutableLiveData<Integer> getVideoPlayPositionInMs() {
        return this.videoPlayPositionInMs;
    }

    @Override
    public MutableLiveData<Resolution> getVideoResolution() {
        return this.videoResolution;
    }

    @Override
    public LiveData<String> getVideoResolutionText() {
        return this.videoResolutionText;
    }

    @Override
    public List<Resolution> getVideoResolutionList() {
        // The first call runs the lazy sort, and later calls return the cached list or the cached
        // null.
        return (List) this.videoResolutionList.getValue();
    }

    @Override
    public LiveData<String> getVideoSpeedText() {
        return this.videoSpeedText;
    }

    @Override
    public MutableLiveData<Float> getVideoSpeed() {
        // The lazy is already resolved during construction by the speed-text map, so this returns
        // the cached instance, possibly the store's shared LiveData.
        return (MutableLiveData) this.videoSpeed.getValue();
    }

    @Override
    public ObservableBoolean isDisliked() {
        return this.disliked;
    }

    @Override
    public MutableLiveData<Boolean> isDoubleTapingVideoLayer() {
        return this.doubleTapingVideoLayer;
    }

    @Override
    public ObservableBoolean isFavored() {
        return this.favored;
    }

    @Override
    public MutableLiveData<Boolean> isImmersiveCommentOpt() {
        return this.immersiveCommentOpt;
    }

    @Override
    public MutableLiveData<Boolean> isImmersiveFullVideoOverLayerShowing() {
        return this.immersiveFullVideoOverLayerShowing;
    }

    @Override
    public ObservableBoolean isLiked() {
        return this.liked;
    }

    @Override
    public MediatorLiveData<Boolean> isVideoMuteLayerVisible() {
        // Exposes the MediatorLiveData type itself, not plain LiveData, so callers can attach
        // sources to it.
        return this.videoMuteLayerVisible;
    }
}
