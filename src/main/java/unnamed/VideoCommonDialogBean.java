/*
 * Immutable value holding a title, a done flag and an optional subtitle, resolution and speed. The
 * two secondary constructors build either a resolution entry or a speed entry and leave the other
 * one null. equals, hashCode and toString all cover the same five fields, so two beans built from
 * equal values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ss.ttvideoengine.Resolution;

public final class VideoCommonDialogBean {
    public final boolean done;
    public final Resolution resolution;
    /**
     * Boxed so that it can stay null for entries built with a resolution.
     */
    public final Float speed;
    public final String subTitle;
    public final String title;

    public VideoCommonDialogBean(String title, boolean done, String subTitle, Resolution resolution, Float speed) {
        this.title = title;
        this.done = done;
        this.subTitle = subTitle;
        this.resolution = resolution;
        this.speed = speed;
    }

    public final boolean isDone() {
        return this.done;
    }

    public final Resolution getResolution() {
        return this.resolution;
    }

    public final Float getSpeed() {
        return this.speed;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public VideoCommonDialogBean(String title, boolean done, Resolution resolution) {
        this(title, done, null, resolution, null);
    }

    /**
     * The primitive speed is boxed here, so a speed entry never has a null speed.
     */
    public VideoCommonDialogBean(String title, boolean done, float speed, String subTitle) {
        this(title, done, subTitle, null, Float.valueOf(speed));
    }

    /**
     * Speeds are compared through Float.equals, so two NaN speeds match while 0.0 and -0.0 do not.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoCommonDialogBean) {
            VideoCommonDialogBean videoCommonDialogBean = (VideoCommonDialogBean) obj;
            if (Intrinsics.areEqual(this.title, videoCommonDialogBean.title) && this.done == videoCommonDialogBean.done && Intrinsics.areEqual(this.subTitle, videoCommonDialogBean.subTitle) && Intrinsics.areEqual(this.resolution, videoCommonDialogBean.resolution) && Intrinsics.areEqual(this.speed, videoCommonDialogBean.speed)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        String str = this.title;
        // Nulls count as 0 and done counts as 1 or 0, with each step multiplied by 31; e.g. null
        // title, done true and all else null gives 0, then 31, then 961, then 29791.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int doneHash = this.done ? 1 : 0;
        int hashCode2 = (hashCode + doneHash) * 31;
        String str2 = this.subTitle;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Resolution resolution = this.resolution;
        int hashCode4 = (hashCode3 + (resolution != null ? resolution.hashCode() : 0)) * 31;
        Float f = this.speed;
        return hashCode4 + (f != null ? f.hashCode() : 0);
    }

    public String toString() {
        return "VideoCommonDialogBean(title=" + this.title + ", done=" + this.done + ", subTitle=" + this.subTitle + ", resolution=" + this.resolution + ", speed=" + this.speed + ')';
    }
}
