/*
 * Listens for link-mic messages and caches each LinkMessage for a banner. It serializes the
 * message to JSON on an IO thread, then appends the string on the main thread to a list kept under
 * "data_inroom_banner_pending_data" in the AnchorSession store. The message's own fields go under
 * "extra", and its base message under "common" when present.
 */
package com.bytedance.android.live.liveinteract.presenter;

import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnchorSession;
import unnamed.MessageType;
import unnamed.LinkMessage;
import unnamed.BaseWidget;
import unnamed.GsonProvider;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LinkInRoomPkPresenter extends BaseWidget<LinkInRoomPkPresenter.IView>
    implements OnMessageListener {
  /**
   * Shared singleton store; the pending banner list lives here, so it outlives this presenter.
   */
  public AnchorSession store = AnchorSession.getInstance();



  public interface IView extends IWidget {
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public void attachView(IView view) {
    bindWidget(view);
    if (messageManager != null) {
      messageManager.addMessageListener(MessageType.LINK_MIC.getIntType(), this);
    }
  }

  /**
   * Serialization runs on Schedulers.io(), and the list is updated on the main thread, so
   * addBannerPending only runs on the main thread.
   */
  public final void cacheMessage(IMessage message) {

      Observable.just(message)
              .subscribeOn(Schedulers.io())
              .map(message1 -> {
                  if (message1 instanceof LinkMessage) {
                      LinkMessage linkMessage = (LinkMessage) message1;
                      JsonObject wrapper = new JsonObject();
                      wrapper.add("extra", GsonProvider.getPlainGson()
                              .toJsonTree(linkMessage));
                      if (linkMessage.getBaseMessage() != null) {
                          wrapper.add("common", GsonProvider.getPlainGson()
                                  .toJsonTree(linkMessage.getBaseMessage()));
                      }
                      return wrapper.toString();
                  }

                  // Non-link messages are serialized directly, without the extra/common wrapper.
                  return GsonProvider.getPlainGson().toJson(message1);
              })
              .observeOn(AndroidSchedulers.mainThread())
              .as(autoDispose())
              .subscribe(s -> {
                  addBannerPending(s);
              }, e -> logError(e));
  }

  /**
   * A missing list is created on first use. The list is read, appended to and stored back, so
   * earlier entries are kept.
   */
  public final void addBannerPending(String json) {
    List<String> cacheList = (List<String>) store.get("data_inroom_banner_pending_data");
    if (cacheList == null) {
      cacheList = new ArrayList<>();
    }
    cacheList.add(json);
    store.put("data_inroom_banner_pending_data", cacheList);
  }

  @Override
  public void onMessage(IMessage message) {
    if (getView() == null) {
      return;
    }

    // cache message for banner
    if (message instanceof LinkMessage) {
        cacheMessage(message);
    }
  }


}
