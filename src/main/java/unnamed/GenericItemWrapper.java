/*
 * Response wrapper holding a typed payload; the constructor reads code and prompt from it, so data
 * must be non-null.
 */
package unnamed;

public class GenericItemWrapper<T extends RequestBase> extends ApiResponse {
    public T data;

    public GenericItemWrapper(boolean flag, int value, T data) {
        super(flag, value);
        this.data = data;
        this.code = data.code;
        this.prompt = data.prompt;
    }
}
