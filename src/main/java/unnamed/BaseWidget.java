/*
 * Presenter base that attaches to a widget, takes the widget's data center and the message manager
 * stored in it, and provides auto-dispose converters tied to the view's lifecycle. bindWidget must
 * run before message listening is used. detachView undoes the listener registration and drops the
 * data center.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.core.rxutils.autodispose.AutoDisposeConverter;
import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

public abstract class BaseWidget<T extends IWidget> extends MvpPresenter<T> {

  public DataCenter dataCenter;
  public IMessageManager messageManager;
  public SchedulersTransformer autoDisposeSubject;


  @Override
  public void detachView() {
    // Subclasses that listen for messages are unregistered here so they stop receiving messages
    // after detach.
    if (this instanceof OnMessageListener && messageManager != null) {
      messageManager.removeMessageListener((OnMessageListener) this);
    }
    dataCenter = null;
    super.detachView();
  }

  public <D> AutoDisposeConverter<D> autoDispose() {
    return AutoDisposeUtils.bindOwner((LifecycleOwner) getView());
  }

  /**
   * Both destroy-bound converters share one subject that is created on first use; the view must be
   * a LifecycleOwner or the cast fails.
   */
  public <D> AutoDisposeConverter<D> autoDisposeOnDestroy() {
    if (autoDisposeSubject == null) {
      autoDisposeSubject = new SchedulersTransformer();
    }

    return AutoDisposeUtils.bindScope(LifecycleEndpoint.from((LifecycleOwner) getView(), Lifecycle.Event.ON_DESTROY), autoDisposeSubject);
  }

  public <D> AutoDisposeConverter<D> autoDisposeOnDestroyOfWidget() {
    if (autoDisposeSubject == null) {
      autoDisposeSubject = new SchedulersTransformer();
    }
    // Here the view's context, not the view itself, must be the LifecycleOwner.
    return AutoDisposeUtils.bindScope(LifecycleEndpoint.from((LifecycleOwner) getView().getContext(), Lifecycle.Event.ON_DESTROY), autoDisposeSubject);
  }

  public void bindWidget(T widget) {
    super.attachView(widget);
    if (widget != null) {
      this.dataCenter = widget.getDataCenter();
      if (dataCenter != null) {
        this.messageManager = dataCenter.get("data_message_manager");
      }
    }
  }

  public String getClassName() {
    return getClass().getName();
  }


  @SuppressLint({"InflateParams", "SetTextI18n"})
  public final void logError(@NonNull Throwable t) {
    AppLogger.log(6, this.getClassName(), t.getStackTrace());
  }
}
