/*
 * Holds one app's listing data (name, package, score, download URL, size and comment count) and
 * turns it into a JSONObject with snake_case keys. The score and comment-count setters store -1
 * for out-of-range input, and the constructor uses the same -1 to mark those fields as unset.
 */
package unnamed;

import org.json.JSONObject;

public class AppInfo6 {
    public String appName;
    public String packageName;
    public double score;
    public String downloadUrl;
    public int appSize;
    public int commentNum;
    /**
     * These bounds are static and mutable, so changing them affects the check in every later
     * setScore call on any instance.
     */
    public static int minScore = 1;
    public static int maxScore = 5;

    /**
     * appSize is not set here and stays at Java's default of 0, unlike the -1 used for score and
     * commentNum.
     */
    public AppInfo6() {
        this.downloadUrl = "";
        this.appName = "";
        this.packageName = "";
        this.score = -1;
        this.commentNum = -1;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Both bounds are inclusive. With the defaults, 1.0 and 5.0 are kept, while 0.5 or 5.5 become
     * -1.
     */
    public void setScore(double scoreValue) {
        if (scoreValue < minScore || scoreValue > maxScore) {
            this.score = -1;
            return;
        }

        this.score = scoreValue;
    }

    /**
     * Zero counts as invalid as well, so 0 is stored as -1 and no stored count is ever 0.
     */
    public void setCommentNum(int commentNum) {
        if (commentNum <= 0) {
            commentNum = -1;
        }
        this.commentNum = commentNum;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppSize(int size) {
        this.appSize = size;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public double getScore() {
        return score;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getAppSize() {
        return appSize;
    }

    /**
     * Any exception thrown while filling the object is only logged, so the caller may get a partly
     * filled object back.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_name", getAppName());
            jsonObject.put("app_size", getAppSize());
            jsonObject.put("comment_num", getCommentNum());
            jsonObject.put("download_url", getDownloadUrl());
            jsonObject.put("package_name", getPackageName());
            jsonObject.put("score", getScore());
        } catch (Exception e) {
            AppLog2.infoDefault(e.toString());
        }
        return jsonObject;
    }

    /**
     * XORs each character with its own index, so the first character is unchanged. Applying the
     * method twice gives back the input.
     */
    public static String xorWithIndex(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ i);
        }
        return new String(chars);
    }
}
