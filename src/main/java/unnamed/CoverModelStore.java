/*
 * Store subclass of BaseStore typed to EnterEventParams that adds no members of its own.
 */
package unnamed;

public final class CoverModelStore extends BaseStore<EnterEventParams> {

}
