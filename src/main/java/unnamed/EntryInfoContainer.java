package unnamed;

/**
 * The entry info container ILiveInternalService hands out (nothing in the tree calls a member of it).
 */
public class EntryInfoContainer {
}
