package unnamed;

/**
 * A request for a gift's resource package through the producer chain.
 */
public class ResourceRequest {
    public final GiftResource resource;

    public ResourceRequest(GiftResource resource) {
        this.resource = resource;
    }
}
