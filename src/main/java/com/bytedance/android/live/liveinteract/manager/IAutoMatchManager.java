package com.bytedance.android.live.liveinteract.manager;

import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.LinkAutoMatchModel;

import unnamed.BaseApiException;

/**
 * Auto-match link-up contract. Listeners may be added with or without a priority and are told of
 * start, match, success, failure, error and end. Each callback returns a boolean.
 */
public interface IAutoMatchManager {
  /**
   * 添加匹配监听器
   */
  void addListener(AutoMatchListener listener);

  /**
   * 添加匹配监听器，指定优先级
   */
  void addListener(AutoMatchListener listener,
      int priority);

  /**
   * 移除匹配监听器
   */
  void removeListener(AutoMatchListener listener);

  /**
   * 开始匹配
   *
   * @param scene 场景
   */
  void startMatch(long scene);

  /**
   * 结束匹配
   */
  void endMatch();

  /**
   * 自动连麦匹配监听器
   *
   * 该监听器的回调方法都返回 bool 值
   */
  interface AutoMatchListener {

    /**
     * 匹配开始
     */
    boolean onStart();

    /**
     * 匹配成功
     */
    boolean onSuccess(LinkAutoMatchModel model);

    /**
     * 匹配到人
     * @param model 返回数据
     */
    boolean onMatch(LinkAutoMatchModel model);

    /**
     * 匹配失败
     */
    boolean onFailed();

    /**
     * 匹配过程中发生错误
     */
    boolean onError(BaseApiException e);

    /**
     * 匹配结束
     */
    boolean onEnd();
  }

  /**
   * 查询是否正在匹配
   */
  boolean isMatching();
}
