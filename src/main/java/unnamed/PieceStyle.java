package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * How a piece of a display text is drawn.
 */
public class PieceStyle {
    @SerializedName("color")
    public String color;

    public void setColor(String color) {
        this.color = color;
    }
}
