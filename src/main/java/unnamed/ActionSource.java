package unnamed;

import com.bytedance.buzzvideo.action.api.bean.ActionSender;

/**
 * Identifies where an action was sent from, passed as its ActionSender.
 */
public enum ActionSource implements ActionSender {
  FOLLOW_FEED, // 关注feed列表
  DETAIL_CONTENT,
  PROFILE_PAGE, // 用户主页
  DETAIL_ACTION_BAR, // 详情页工具条
  FAVORITES_REMOVE,
  GIF_FEED, // GIF feed
  VIDEO_FEED, // 视频 feed
  IMMERSIVE_FEED, // 沉浸式视频 feed
  IMMERSIVE_STORY_FEED, // 沉浸式小视频
  NONE;

  ActionSource() {
  }
}
