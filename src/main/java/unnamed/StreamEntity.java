/*
 * Describes one Room table row keyed by a caller-chosen group id, holding a status, a creation
 * date, an optional category key and a replaceable JSON string. Equality, hashing and toString
 * cover all five columns. The companion builds dash-joined keys from a group id, a category id and
 * optional status and secondary id.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class StreamEntity {
   public static final StreamEntity.Companion companion = new StreamEntity.Companion((DefaultConstructorMarker)null);
   /**
    * Auto-generation is off, so the caller must supply a unique groupId before inserting.
    */
   @ColumnInfo(
      name = "group_id"
   )
   @PrimaryKey(
      autoGenerate = false
   )
   public final long groupId;
   @ColumnInfo(
      name = "record_status"
   )
   public final int recordStatus;
   @ColumnInfo(
      name = "create_date"
   )
   public final Date createDate;
   /**
    * This is the only constructor argument that is not null-checked, so categoryKey may be null.
    */
   @ColumnInfo(
      name = "category_key"
   )
   public final String categoryKey;
   /**
    * This is the only non-final column, and it can be replaced through setJsonStr.
    */
   @ColumnInfo(
      name = "json_str"
   )
   public String jsonStr;

   public final String getJsonStr() {
      return this.jsonStr;
   }

   public final void setJsonStr(String jsonStr) {
      // The Kotlin check throws on null, so jsonStr can be replaced but never cleared to null.
      Intrinsics.checkNotNullParameter(jsonStr, "<set-?>");
      this.jsonStr = jsonStr;
   }

   /**
    * createDate and jsonStr are checked before any field is set, so a null for either fails before
    * the object is built.
    */
   public StreamEntity(long groupId, int recordStatus, Date createDate, String categoryKey, String jsonStr) {
      super();
      Intrinsics.checkNotNullParameter(createDate, "createDate");
      Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
      this.groupId = groupId;
      this.recordStatus = recordStatus;
      this.createDate = createDate;
      this.categoryKey = categoryKey;
      this.jsonStr = jsonStr;
   }

   public final long getGroupId() {
      return this.groupId;
   }

   public final int getRecordStatus() {
      return this.recordStatus;
   }

   public final Date getCreateDate() {
      return this.createDate;
   }

   public final String getCategoryKey() {
      return this.categoryKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StreamEntity) {
            StreamEntity entity = (StreamEntity)other;
            if (this.groupId == entity.groupId && this.recordStatus == entity.recordStatus
                  && Intrinsics.areEqual(this.createDate, entity.createDate)
                  && Intrinsics.areEqual(this.categoryKey, entity.categoryKey)
                  && Intrinsics.areEqual(this.jsonStr, entity.jsonStr)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Each column's hash is folded in with multiplier 31, and a null column adds 0, so a null
      // categoryKey still gives a stable hash.
      int result = (Long.hashCode(this.groupId) * 31 + this.recordStatus) * 31;
      Date createDate = this.createDate;
      result = (result + (createDate != null ? createDate.hashCode() : 0)) * 31;
      String categoryKey = this.categoryKey;
      result = (result + (categoryKey != null ? categoryKey.hashCode() : 0)) * 31;
      String jsonStr = this.jsonStr;
      return result + (jsonStr != null ? jsonStr.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "StreamEntity(groupId=" + this.groupId + ", recordStatus=" + this.recordStatus + ", createDate=" + this.createDate
            + ", categoryKey=" + this.categoryKey + ", jsonStr=" + this.jsonStr + ")";
   }

   public static final class Companion {
      // Joins the parts into a "-"-separated key
      public final String buildKey(long groupId, String categoryId, Integer status, Long secondaryId) {
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         // Null boxed parts print as "null": buildKey(7, "a", null, 3L) gives "7-a-null-3".
         return String.valueOf(groupId) + "-" + categoryId + "-" + status + "-" + secondaryId;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
