/*
 * Abstract Unique that delegates getId to the wrapped bean, so a wrapper and its bean share one
 * id; a null bean fails when getId is called.
 */
package unnamed;

import com.bytedance.common.bean.base.Unique;

public abstract class UniqueBeanWrapper<T extends Unique> implements Unique {
    public final T bean;

    public UniqueBeanWrapper(T bean) {
        this.bean = bean;
    }

    @Override
    public long getId() {
        return this.bean.getId();
    }

    public T getBean() {
        return bean;
    }

}
