/*
 * Abstract subtype of AbstractStateHolderBase bound to ExtraFieldsModel, adding no members.
 */
package unnamed;

public abstract class KsListAdapter extends AbstractStateHolderBase<ExtraFieldsModel> {}
