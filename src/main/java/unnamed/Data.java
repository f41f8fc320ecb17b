/*
 * Wraps one value as a DataResult, holding a final reference to it and printing it as
 * Data(data=...).
 */
package unnamed;

public final class Data<T> extends DataResult {
    public final T data;

    public Data(T t) {
        super();
        this.data = t;
    }

    public final T getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "Data(data=" + this.data + ")";
    }
}
