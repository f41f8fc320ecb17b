/*
 * Holds one live stream's six values (stream id, room, boxed timestamp, media entry, enter-event
 * parameters and url) in public final fields, readable directly or through getters. The nested
 * Builder gathers the same values through setters, and build() hands them to the constructor, so
 * the builder is the only path that lets values be set one at a time.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

public final class LiveStreamInfo {
    public final MediaEntry config;
    public final EnterEventParams source;
    public final String streamId;
    public final Long timestamp;
    public final String url;
    public final Room room;

    public final String getUrl() {
        return this.url;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The argument order (streamId, room, timestamp, config, source, url) differs from the field
     * order, so callers must match positions; nothing is checked and nulls are stored as given.
     */
    public LiveStreamInfo(String streamId, Room room, Long timestamp, MediaEntry mediaEntry, EnterEventParams enterEventParams, String url) {
        this.streamId = streamId;
        this.room = room;
        this.timestamp = timestamp;
        this.config = mediaEntry;
        this.source = enterEventParams;
        this.url = url;
    }

    /**
     * Every builder field starts null, and the setters return void, so calls cannot be chained.
     * Each build() makes a new instance that shares the builder's current references.
     */
    public static final class Builder {
        public MediaEntry config;
        public EnterEventParams source;
        public String streamId;
        public Long timestamp;
        public String url;
        public Room room;

        public final LiveStreamInfo build() {
            return new LiveStreamInfo(this.streamId, this.room, this.timestamp, this.config, this.source, this.url);
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public final void setSource(EnterEventParams enterEventParams) {
            this.source = enterEventParams;
        }

        public final void setConfig(MediaEntry mediaEntry) {
            this.config = mediaEntry;
        }

        public final void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        public final void setRoom(Room room) {
            this.room = room;
        }
    }

    public final MediaEntry getConfig() {
        return this.config;
    }

    public final EnterEventParams getSource() {
        return this.source;
    }

    public final String getStreamId() {
        return this.streamId;
    }

    public final Room getRoom() {
        return this.room;
    }
}
