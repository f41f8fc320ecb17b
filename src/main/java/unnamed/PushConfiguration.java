package unnamed;

import android.app.Application;

import com.bytedance.push.interfaze.ICommonParams;
import com.bytedance.push.interfaze.IEventSender;
import com.bytedance.push.interfaze.IUrlFilter;
import com.bytedance.push.interfaze.OnPushClickListener;
import com.bytedance.push.monitor.IPushMonitor;

/**
 * Everything the push service is started with, built once by the push init task.
 */
public class PushConfiguration {
    public final Application context;
    public final PushConfig appInfo;
    public final boolean debug;
    public final boolean managersDebug;
    public final int aid;
    public final IPushMonitor pushMonitor;
    public final String pushType;
    public final String adapterPushType;
    public final ICommonParams commonParams;
    public final DefaultPushSinghDigest singhDigest;
    public final String channelName;
    public final IEventSender eventSender;
    public final OnPushClickListener onPushClickListener;
    public IUrlFilter urlFilter;

    PushConfiguration(Builder builder) {
        this.context = builder.context;
        this.appInfo = builder.appInfo;
        this.debug = builder.debug;
        this.managersDebug = builder.managersDebug;
        this.aid = builder.aid;
        this.pushMonitor = builder.pushMonitor;
        this.pushType = builder.pushType;
        this.adapterPushType = builder.adapterPushType;
        this.commonParams = builder.commonParams;
        this.singhDigest = builder.singhDigest;
        this.channelName = builder.channelName;
        this.eventSender = builder.eventSender;
        this.onPushClickListener = builder.onPushClickListener;
    }

    public static class Builder {
        final Application context;
        final PushConfig appInfo;
        boolean debug;
        boolean managersDebug;
        int aid;
        IPushMonitor pushMonitor;
        String pushType;
        String adapterPushType;
        ICommonParams commonParams;
        DefaultPushSinghDigest singhDigest;
        String channelName;
        IEventSender eventSender;
        OnPushClickListener onPushClickListener;

        public Builder(Application context, PushConfig appInfo) {
            this.context = context;
            this.appInfo = appInfo;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setManagersDebug(boolean managersDebug) {
            this.managersDebug = managersDebug;
            return this;
        }

        public Builder setAid(int aid) {
            this.aid = aid;
            return this;
        }

        public Builder setPushMonitor(IPushMonitor pushMonitor) {
            this.pushMonitor = pushMonitor;
            return this;
        }

        public Builder setPushType(String pushType) {
            this.pushType = pushType;
            return this;
        }

        public Builder setAdapterPushType(String adapterPushType) {
            this.adapterPushType = adapterPushType;
            return this;
        }

        public Builder setCommonParams(ICommonParams commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public Builder setPushSinghDigest(DefaultPushSinghDigest singhDigest) {
            this.singhDigest = singhDigest;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setIEventSender(IEventSender eventSender) {
            this.eventSender = eventSender;
            return this;
        }

        public Builder setOnPushClickListener(OnPushClickListener onPushClickListener) {
            this.onPushClickListener = onPushClickListener;
            return this;
        }

        public PushConfiguration build() {
            return new PushConfiguration(this);
        }
    }

    /**
     * The default notification channel: its id and name.
     */
    public static class ChannelConfig {
        public String id;
        public String name;
    }
}
