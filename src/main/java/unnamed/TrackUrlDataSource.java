package unnamed;

import java.util.List;

/**
 * Where tracking urls waiting to be sent are kept.
 */
public interface TrackUrlDataSource {
    List<TrackUrl> queryAll();

    void insert(TrackUrl track);

    void update(TrackUrl track);

    void delete(TrackUrl track);
}
