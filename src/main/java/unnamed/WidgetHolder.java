/*
 * Holds one widget reference in a process-wide singleton. getInstance creates the instance lazily
 * with double-checked locking on a volatile field. The volatile widget field makes a value set on
 * one thread visible to getWidget on other threads.
 */
package unnamed;

public class WidgetHolder {

    public static volatile WidgetHolder instance;

    public volatile com.bytedance.sdk.component.widget.a.b widget;

    public static WidgetHolder getInstance(){
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops a second thread from creating another instance.
        if (instance == null){
            synchronized (WidgetHolder.class){
                if (instance == null){
                    instance = new WidgetHolder();
                }
            }
        }
        return instance;
    }

    public void setWidget(com.bytedance.sdk.component.widget.a.b widget) {
        this.widget = widget;
    }

    public com.bytedance.sdk.component.widget.a.b getWidget() {
        return widget;
    }
}
