package unnamed;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the request builders of one load, in the order they were made.
 */
public class RequestCollector {
    public final List<ImageRequestBuilder> builders = new ArrayList<>();

    public void add(ImageRequestBuilder builder) {
        builders.add(builder);
    }
}
