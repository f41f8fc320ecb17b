package unnamed;

/**
 * State holder base fixed to BaseOptions, adding no members.
 */
public abstract class TypedTaskBase extends AbstractStateHolderBase<BaseOptions>{

}
