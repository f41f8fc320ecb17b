/*
 * A Gson-mapped like event that carries count, total, colour, user and icon. Likes inserted
 * locally are flagged so that they are kept out of text display.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;

public class LikeMessage extends BaseMessage {
   @SerializedName("count")
   public int count;
   @SerializedName("total")
   public int total;
   @SerializedName("color")
   public int color;
   @SerializedName("user")
   public User user;
   @SerializedName("icon")
   public String icon;
   /**
    * Marked transient, so Gson neither reads nor writes it; only the two-argument constructor sets
    * it.
    */
   public transient boolean isLocalInsertMsg;

   public LikeMessage() {
      this.type = MessageType.LIKE;
   }

   @Override
   public boolean canText() {
      return true;
   }

   /**
    * isLocalInsertMsg must not be null, because it is unboxed into the primitive field.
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
      // Returns false for locally inserted likes and true for messages built by the no-argument
      // constructor, such as those Gson creates.
      return !this.isLocalInsertMsg;
   }
}
