/*
 * Pairs a result value with its ResultInfo; both fields are final.
 */
package unnamed;

public class ResultHolder<T> {

  public final T value;

  public final ResultInfo info;

  public ResultHolder(T value, ResultInfo info) {
    this.value = value;
    this.info = info;
  }
}
