/*
 * Holds the state of one split install session as immutable values: the constructor stores nine
 * values, and each accessor returns its field unchanged. toString, equals and hashCode are all
 * built from the same nine fields. equals reads the other object through its SplitSessionState
 * accessors, so a different implementation holding the same values compares equal. The lists are
 * kept by reference, so changing them after construction changes this object's equality and hash.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

public final class SplitSessionStateImpl extends SplitSessionState {
  public final int sessionId;
  public final int status;
  public final int errorCode;
  public final long bytesDownloaded;
  public final long totalBytesToDownload;
  public final List<String> moduleNames;
  public final List<String> languages;
  public final PendingIntent resolutionIntent;
  public final List<Intent> splitFileIntents;

  /**
   * References are assigned directly, without copying or null checks, so any list or intent
   * argument may be null.
   */
  public SplitSessionStateImpl(int sessionId, int status, int errorCode, long bytesDownloaded,
                 long totalBytesToDownload, List<String> moduleNames, List<String> languages,
                 PendingIntent resolutionIntent, List<Intent> splitFileIntents) {
    this.sessionId = sessionId;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.moduleNames = moduleNames;
    this.languages = languages;
    this.resolutionIntent = resolutionIntent;
    this.splitFileIntents = splitFileIntents;
  }

  @Override
  public final int sessionId() {
    return sessionId;
  }

  @Override
  public final int status() {
    return status;
  }

  @Override
  public final int errorCode() {
    return errorCode;
  }

  @Override
  public final long bytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  public final long totalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  public final List<String> moduleNames() {
    return moduleNames;
  }

  @Override
  public final List<String> languages() {
    return languages;
  }

  @Override
  @Deprecated
  public final PendingIntent resolutionIntent() {
    return resolutionIntent;
  }

  @Override
  public final List<Intent> splitFileIntents() {
    return splitFileIntents;
  }

  @Override
  public final String toString() {
    int sessionId = this.sessionId;
    int status = this.status;
    int errorCode = this.errorCode;
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytesToDownload = this.totalBytesToDownload;
    // String.valueOf turns a null list or intent into "null", so the length sum below never
    // dereferences null.
    String strValueOf = String.valueOf(this.moduleNames);
    String strValueOf2 = String.valueOf(this.languages);
    String strValueOf3 = String.valueOf(this.resolutionIntent);
    String strValueOf4 = String.valueOf(this.splitFileIntents);
    // The capacity is the four variable string lengths plus 251, which reserves room for the fixed
    // labels and the five numbers. It is only a sizing hint, because StringBuilder grows if the
    // text runs longer.
    StringBuilder sb = new StringBuilder(strValueOf.length() + 251 + strValueOf2.length() + strValueOf3.length() + strValueOf4.length());
    sb.append("SplitInstallSessionState{sessionId=");
    sb.append(sessionId);
    sb.append(", status=");
    sb.append(status);
    sb.append(", errorCode=");
    sb.append(errorCode);
    sb.append(", bytesDownloaded=");
    sb.append(bytesDownloaded);
    sb.append(", totalBytesToDownload=");
    sb.append(totalBytesToDownload);
    // The labels for the two string lists end in Nullable, unlike their accessor names, so
    // anything parsing this text must match these exact labels.
    sb.append(", moduleNamesNullable=");
    sb.append(strValueOf);
    sb.append(", languagesNullable=");
    sb.append(strValueOf2);
    sb.append(", resolutionIntent=");
    sb.append(strValueOf3);
    sb.append(", splitFileIntents=");
    sb.append(strValueOf4);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for unrelated types, so both cases fall through to return
    // false.
    if (o instanceof SplitSessionState) {
      SplitSessionState splitSessionState = (SplitSessionState) o;
      List<String> list;
      List<String> list2;
      PendingIntent pendingIntent;
      // Primitives are compared first. Each nullable reference then matches only when both sides
      // are null or equals returns true.
      if (this.sessionId == splitSessionState.sessionId() && this.status == splitSessionState.status() && this.errorCode == splitSessionState.errorCode() && this.bytesDownloaded == splitSessionState.bytesDownloaded() && this.totalBytesToDownload == splitSessionState.totalBytesToDownload() && ((list = this.moduleNames) != null ? list.equals(splitSessionState.moduleNames()) : splitSessionState.moduleNames() == null) && ((list2 = this.languages) != null ? list2.equals(splitSessionState.languages()) : splitSessionState.languages() == null) && ((pendingIntent = this.resolutionIntent) != null ? pendingIntent.equals(splitSessionState.resolutionIntent()) : splitSessionState.resolutionIntent() == null)) {
        List<Intent> list3 = this.splitFileIntents;
        List<Intent> listSplitFileIntents = splitSessionState.splitFileIntents();
        if (list3 != null ? list3.equals(listSplitFileIntents) : listSplitFileIntents == null) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int sessionId = this.sessionId;
    int status = this.status;
    int errorCode = this.errorCode;
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytesToDownload = this.totalBytesToDownload;
    List<String> list = this.moduleNames;
    // Fields are mixed in the same order equals checks them: start with sessionId ^ 1000003, then
    // repeatedly multiply by 1000003 and XOR in the next field. Each long is folded by XOR of its
    // high and low 32 bits, and each null reference adds 0. For example, sessionId 1 gives 1 ^
    // 1000003 = 1000002 before the first multiply.
    int iHashCode = (((((((((((((((sessionId ^ 1000003) * 1000003) ^ status) * 1000003) ^ errorCode) * 1000003) ^ ((int) (bytesDownloaded ^ (bytesDownloaded >>> 32)))) * 1000003) ^ ((int) (totalBytesToDownload ^ (totalBytesToDownload >>> 32)))) * 1000003) ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ (this.languages == null ? 0 : this.languages.hashCode())) * 1000003) ^ (this.resolutionIntent == null ? 0 : this.resolutionIntent.hashCode())) * 1000003;
    List<Intent> list2 = this.splitFileIntents;
    // The last field is XORed in with no trailing multiply.
    return iHashCode ^ (list2 != null ? list2.hashCode() : 0);
  }
}
