package unnamed;

/**
 * Adds nothing to GenericBase, only fixing its item type to FeedEntity.
 */
public final class FeedEntityAdapter extends GenericBase<FeedEntity> {
	
}
