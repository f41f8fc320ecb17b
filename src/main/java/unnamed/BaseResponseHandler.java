/*
 * Abstract BaseHandler bound to ResponseData, declaring nothing more itself.
 */
package unnamed;

public abstract class BaseResponseHandler extends BaseHandler<ResponseData>  {}
