// Stands in for the account SDK's common call callback: told the wrapped answer of one account call,
// on success or with the error code.
package unnamed;

public abstract class BaseDataSource<R extends ApiResponse, T> extends AbstractStateHolderBase<R> {
}
