package unnamed;

/**
 * What an AbstractCommonStore deals with. No caller reads any member of it.
 */
public class CommonStoreState {
}
