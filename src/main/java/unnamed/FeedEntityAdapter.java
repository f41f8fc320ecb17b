package unnamed;

/**
 * Adds nothing to BaseAdapter, only fixing its item type to FeedEntity.
 */
public final class FeedEntityAdapter extends BaseAdapter<FeedEntity> {
	
}
