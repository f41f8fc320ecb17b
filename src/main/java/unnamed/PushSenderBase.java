/*
 * Abstract data-source base over PushItem entries wrapped in GenericItemWrapper, adding no
 * members.
 */
package unnamed;

public abstract class PushSenderBase extends BaseDataSource<GenericItemWrapper<PushItem>, PushItem>
{
}
