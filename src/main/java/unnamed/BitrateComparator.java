/*
 * Orders items by their VideoInfo bitrate, ascending; any item that is not a VideoInfo makes the
 * cast throw.
 */
package unnamed;

import com.ss.ttvideoengine.model.VideoInfo;

import java.util.Comparator;

public final class BitrateComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        return Integer.compare(
                ((VideoInfo) t1).mBitrate,
                ((VideoInfo) t2).mBitrate
        );
    }
}
