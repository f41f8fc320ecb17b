/*
 * Gson-mapped sticker text configuration holding one Style for landscape and one for portrait.
 * Each Style keeps the raw integers from JSON, and its getters rescale them. Position and size are
 * divided by 10000 as floats, and the font size and shadow values are divided by 100.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;

public class StickerTextConfig {

    public static class Style {
        @SerializedName("text")
        public DisplayText text;

        @SerializedName("background")
        public ImageModel background;

        public ImageModel getBackground() {
            return background;
        }

        /**
         * x, y, width and height arrive as integers and become fractional only through the getters
         * below.
         */
        @SerializedName("x")
        public int posX;
        @SerializedName("y")
        public int posY;
        @SerializedName("width")
        public int width;
        @SerializedName("height")
        public int height;

        @SerializedName("text_font_size")
        public int textFontSize;

        @SerializedName("stroke_width")
        public int strokeWidth;

        @SerializedName("stroke_color")
        public String strokeColor;

        @SerializedName("shadow_dx")
        public int shadowDx;

        @SerializedName("shadow_dy")
        public int shadowDy;

        @SerializedName("shadow_radius")
        public int shadowRadius;

        @SerializedName("shadow_color")
        public String shadowColor;

        @SerializedName("start")
        public long start;

        @SerializedName("duration")
        public long duration;

        public long getDuration() {
            return duration;
        }

        public float getHeight() {
            // This is float division, so a raw height of 2500 gives 0.25.
            return height / 10000f;
        }

        public int getTextFontSize() {
            // Integer division drops the remainder, so 1450 gives 14.
            return textFontSize / 100;
        }

        public String getShadowColor() {
            return shadowColor;
        }

        public float getShadowDx() {
            return shadowDx / 100;
        }

        public float getShadowDy() {
            return shadowDy / 100;
        }

        public float getShadowRadius() {
            return shadowRadius / 100;
        }

        /**
         * start and duration are returned as read, with no scaling.
         */
        public long getStart() {
            return start;
        }

        public DisplayText getText() {
            return text;
        }

        public float getWidth() {
            return width / 10000f;
        }

        public float getPosX() {
            return posX / 10000f;
        }

        public float getPosY() {
            return posY / 10000f;
        }


    }

    /**
     * This is null when the JSON has no landscape key, since Gson leaves missing fields unset;
     * getPortrait behaves the same way.
     */
    public Style getLandscape() {
        return landscape;
    }

    public Style getPortrait() {
        return portrait;
    }

    @SerializedName("landscape")
    public Style landscape;

    @SerializedName("portrait")
    public Style portrait;
}
