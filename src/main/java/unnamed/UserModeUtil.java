/*
 * Stores a user-mode id with the "newUserModeUtil:" prefix in two places: the clipboard and a
 * user-data key on the AccountManager account whose type is the package name and whose name is the
 * app label. Reading tries the clipboard first and falls back to the account data. The looked-up
 * account is cached in a static field. Every read and write catches Throwable, so failures end up
 * as empty results or log lines rather than exceptions.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

@SuppressLint({"MissingPermission"})
public class UserModeUtil {
   // Set by a successful lookup or by setAccount. A failed lookup leaves it null, so the next call
   // searches again.
   public static Account cachedAccount;

   public static Account getAccount(Context context) {
      if (cachedAccount != null) {
         return cachedAccount;
      }

      AccountManager manager = AccountManager.get(context);
      String packageName = context.getPackageName();
      int labelRes = context.getApplicationInfo().labelRes;
      String accountName;

      try {
         // getString can throw, for example when labelRes is 0; the catch turns that into no
         // account.
         accountName = context.getString(labelRes);
      } catch (Throwable e) {
         AppLog4.error("getAccount:", e);
         accountName = null;
      }

      // An empty label or package name means no account can match, and null is returned without
      // being cached.
      if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(packageName)) {
         return null;
      }

      // The first account of this type whose name equals the app label is cached. If none matches,
      // cachedAccount stays null.
      for (Account account : manager.getAccountsByType(packageName)) {
         if (account != null && accountName.equals(account.name)) {
            cachedAccount = account;
            break;
         }
      }

      return cachedAccount;
   }

   public static void setAccount(Account account) {
      cachedAccount = account;
   }

   public static String readUserData(Context context) {
      String userData;

      try {
         // A null account or a missing key can give null rather than "", and getUserModeId guards
         // against that null.
         userData = AccountManager.get(context).getUserData(getAccount(context), "new_user_mode_account");
      } catch (Throwable e) {
         e.printStackTrace();
         userData = "";
      }

      return userData;
   }

   public static void writeUserData(Context context, String value) {
      try {
         AccountManager manager = AccountManager.get(context);
         Account account = getAccount(context);
         // Writes only when an account was found; otherwise the failure is just logged.
         if (manager != null && account != null) {
            manager.setUserData(account, "new_user_mode_account", value);
            return;
         }

         AppLog4.debug("OnEncryptToAccount: failed");
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public static String readDecryptedClipboard(Context context) {
      String result = "";

      try {
         ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
         if (clipboard != null) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
               // Only the first clip item is read. Text that is null throws inside the try, and
               // result stays "".
               result = DeprecatedStringUtils.convertWithFlags(primaryClip.getItemAt(0).getText().toString());
            }
         }
      } catch (Throwable e) {
         AppLog4.error("fail to decryptFromClipboard", e);
      }

      return result;
   }

   public static void writeToClipboard(Context context, String value) {
      try {
         ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
         if (clipboard != null) {
            // The value passes through trimOrNull before it is set as plain text with an empty
            // label.
            clipboard.setPrimaryClip(ClipData.newPlainText("", DeprecatedStringUtils.trimOrNull(value)));
         }
      } catch (Throwable e) {
         AppLog4.error("fail to encryptToClipboard", e);
      }

   }

   public static String getUserModeId(Context context) {
      // 16 is the length of the "newUserModeUtil:" prefix.
      String value = readDecryptedClipboard(context);
      if (value != null && value.startsWith("newUserModeUtil:")) {
         // Example: "newUserModeUtil:abc" yields "abc". A clipboard value without the prefix falls
         // through to the account data.
         return value.substring(16);
      }

      value = readUserData(context);
      // Returns "" when neither source holds a prefixed value.
      return value != null && value.startsWith("newUserModeUtil:")?value.substring(16):"";
   }

   public static void saveUserMode(Context context, String value) {
      // The same prefixed string goes to both stores, so either one alone is enough for
      // getUserModeId to recover the id.
      value = "newUserModeUtil:" + value;
      writeToClipboard(context, value);
      writeUserData(context, value);
   }
}
