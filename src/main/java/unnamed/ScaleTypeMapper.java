/*
 * Maps each ScaleMode to the drawee ScaleType with the same name. Any mode not listed keeps the
 * CENTER_CROP default. A null mode throws NullPointerException from the enum switch.
 */
package unnamed;

import com.facebook.drawee.drawable.ScalingUtils;

public class ScaleTypeMapper {

	public static final ScalingUtils.ScaleType DEFAULT_SCALE_TYPE = ScalingUtils.ScaleType.CENTER_CROP;

	public static ScalingUtils.ScaleType toFacebookScaleType(ScaleMode mode) {
		ScalingUtils.ScaleType scaleType = DEFAULT_SCALE_TYPE;
		switch (mode) {
			case FIT_XY:
				scaleType = ScalingUtils.ScaleType.FIT_XY;
				break;
			case FIT_START:
				scaleType = ScalingUtils.ScaleType.FIT_START;
				break;
			case FIT_END:
				scaleType = ScalingUtils.ScaleType.FIT_END;
				break;
			case FIT_CENTER:
				scaleType = ScalingUtils.ScaleType.FIT_CENTER;
				break;
			case CENTER:
				scaleType = ScalingUtils.ScaleType.CENTER;
				break;
			case CENTER_CROP:
				scaleType = ScalingUtils.ScaleType.CENTER_CROP;
				break;
			case CENTER_INSIDE:
				scaleType = ScalingUtils.ScaleType.CENTER_INSIDE;
				break;
			case FOCUS_CROP:
				scaleType = ScalingUtils.ScaleType.FOCUS_CROP;
				break;
		}
		return scaleType;
	}
}
