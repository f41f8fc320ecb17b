package unnamed;

import com.bytedance.android.live.base.model.user.User;

public class LikeMessage extends BaseMessage {
   @JsonKey("count")
   public int count;
   @JsonKey("total")
   public int total;
   @JsonKey("color")
   public int color;
   @JsonKey("user")
   public User user;
   @JsonKey("icon")
   public String icon;

   public LikeMessage() {
      this.type = MessageType.LIKE;
   }

   @Override
   public boolean canText() {
      return true;
   }

   /**
    * Used for locally inserted likes. supportDisplayText returns false for these.
    */
   public LikeMessage(Boolean isLocalInsertMsg, User user) {
      this.user = user;
      this.type = MessageType.LIKE;
      this.isLocalInsertMsg = isLocalInsertMsg;
   }

   public int getTotal() {
      return this.total;
   }

   public User getUser() {
      return this.user;
   }

   @Override
   public long getMessageId() {
      return super.getMessageId();
   }

   @Override
   public boolean supportDisplayText() {
      // Locally inserted likes are not shown as text, even though canText always returns true.
      return !this.isLocalInsertMsg;
   }
}
