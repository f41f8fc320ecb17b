/*
 * Abstract base that fixes BaseHandler's type parameter to CommonStoreState and adds nothing else.
 */
package unnamed;

abstract public class AbstractCommonStore extends BaseHandler<CommonStoreState> {
}
