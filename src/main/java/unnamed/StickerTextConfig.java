package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

public class StickerTextConfig {

    public static class Style {
        @JsonKey("text")
        public DisplayText text;

        @JsonKey("background")
        public ImageModel background;

        public ImageModel getBackground() {
            return background;
        }

        @JsonKey("x")
        public int posX;
        @JsonKey("y")
        public int posY;
        @JsonKey("width")
        public int width;
        @JsonKey("height")
        public int height;

        @JsonKey("text_font_size")
        public int textFontSize;

        @JsonKey("stroke_width")
        public int strokeWidth;

        @JsonKey("stroke_color")
        public String strokeColor;

        @JsonKey("shadow_dx")
        public int shadowDx;

        @JsonKey("shadow_dy")
        public int shadowDy;

        @JsonKey("shadow_radius")
        public int shadowRadius;

        @JsonKey("shadow_color")
        public String shadowColor;

        @JsonKey("start")
        public long start;

        @JsonKey("duration")
        public long duration;

        public long getDuration() {
            return duration;
        }

        public float getHeight() {
            return height / 10000f;
        }

        public int getTextFontSize() {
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

    public Style getLandscape() {
        return landscape;
    }

    public Style getPortrait() {
        return portrait;
    }

    @JsonKey("landscape")
    public Style landscape;

    @JsonKey("portrait")
    public Style portrait;
}
