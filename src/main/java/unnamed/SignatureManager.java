/*
 * Resolves the app's signing SHA-1 as an uppercase, colon-separated string and routes parameter,
 * report and version calls to the TTSecAbs held by SdkStore, or to a fallback delegate. The
 * constructor creates the delegate only if no TTSecAbs exists at that moment. getSha1 tries, in
 * order, the cached field, the stored value, TTSecAbs or the delegate, and then direct computation
 * from the context. It stores each valid result it finds.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTSecAbs;

public class SignatureManager {
    public static SignatureManager instance;

    /**
     * Set after the first TTSecAbs report, so later reportNow calls skip TTSecAbs; the delegate
     * still receives every call.
     */
    public volatile boolean reported = false;
    public String mSha1 = null;

    /**
     * Static and assigned only in the constructor, so it stays null whenever TTSecAbs was present
     * when the first instance was built.
     */
    public static SignatureDelegate fallbackDelegate;

    public static SignatureManager getInstance() {
        if (instance == null) {
            synchronized (SignatureManager.class) {
                if (instance == null) {
                    instance = new SignatureManager();
                }
            }
        }
        return instance;
    }

    public SignatureManager() {
        // 如果获取不到 secAbs，用原来的方法
        if (getSecAbs() == null) {
            fallbackDelegate = SignatureDelegate.create();
        }
    }


    public void setParams(String args) {
        if (TextUtils.isEmpty(args)) return;
        if (fallbackDelegate != null) fallbackDelegate.setParams(args);
        if (getSecAbs() != null) {
            getSecAbs().NM_setParams(args);
        }
    }

    public String getSha1() {
        String sha1IGet = "";
        try {
            if (isValidSignature(mSha1)) {
                return mSha1;
            }
            // The argument is 30 days in milliseconds (2,592,000,000). A stored value is returned
            // after only an emptiness check, not isValidSignature.
            mSha1 = SdkStore.get("sdk_app_sha1", 30 * 24 * 60 * 60 * 1000L);
            if (!TextUtils.isEmpty(mSha1)) {
                return mSha1;
            }
            // 通过 secAbs 获取
            if (getSecAbs() != null) {
                mSha1 = getSecAbs().NM_pullSg();
            } else if (fallbackDelegate != null) {
                mSha1 = fallbackDelegate.getSha1();
            }

            // The value is uppercased before storing, so later reads from the store return the
            // normalized form.
            if (isValidSignature(mSha1)) {
                mSha1 = mSha1.toUpperCase();
                SdkStore.put("sdk_app_sha1", mSha1);
                return mSha1;
            }

            // 没有获取到或者获取到了不合法的 sha1, 直接计算

            mSha1 = Sha1Utils.getSha1(AdSdkManager.getContext());
            if (isValidSignature(mSha1)) {
                mSha1 = mSha1.toUpperCase();
                SdkStore.put("sdk_app_sha1", mSha1);
                sha1IGet = mSha1;
            }

        } catch (Exception e) {
            // 需要进行 catch 防止意外抛出异常
        }

        // Stays empty if every source fails or an exception is caught.
        return sha1IGet;
    }

    public void reportNow(@NonNull String ts) {
        if (fallbackDelegate != null) fallbackDelegate.reportNow(ts);
        // The delegate is called before this guard, so it is not limited to one report.
        if (reported || getSecAbs() == null) return;
        getSecAbs().NM_reportNow(ts);
        reported = true;
    }

    public String getVersion(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        String md5 = Md5Utils2.md5OfString(timestamp);
        if (TextUtils.isEmpty(md5)) {
            return "";
        }
        if (getSecAbs() != null) {
            // TTSecAbs receives the MD5 of the timestamp, while the delegate receives the raw
            // timestamp.
            return getSecAbs().NM_pullVer(md5);
        } else if (fallbackDelegate != null) {
            return fallbackDelegate.getVersion(timestamp);
        }
        return "";
    }

    public boolean isReady() {
        if (fallbackDelegate == null) return getSecAbs() != null;
        return fallbackDelegate.isReady();
    }

    public final TTSecAbs getSecAbs() {
        return SdkStore.getInstance().getSecAbs();
    }

    public final boolean isValidSignature(String sha1) {
        if (TextUtils.isEmpty(sha1)) return false;
        String[] sha1s = sha1.split(":");
        // At least 20 colon-separated groups are required, which matches 20 bytes, and at least
        // one group must differ from "00".
        if (sha1s != null && sha1s.length >= 20) {
            for (String s : sha1s) {
                if (!"00".equals(s)) {
                    return true;
                }
            }
        }
        return false;
    }
}
