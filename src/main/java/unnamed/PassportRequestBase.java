/*
 * Fixes BaseDataSource's two type arguments for PassportResponse requests and declares nothing
 * more.
 */
package unnamed;

public abstract class PassportRequestBase extends BaseDataSource<GenericItemWrapper<PassportResponse>, PassportResponse> {
}
