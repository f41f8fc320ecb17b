package unnamed;

/**
 * The cover picker of the start-live page, whose chosen cover the new room gets.
 */
public class LiveCoverPickerKey extends GenericBase<LiveCoverPicker> {
}
