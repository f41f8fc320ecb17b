/*
 * String keys for font weight and style variants; the fields are static but not final, so any code
 * can reassign them.
 */
package unnamed;

public class FontWeights {
    public static String weightRegular = "regular";
    public static String weightLight = "light";
    public static String weightMedium = "medium";
    public static String weightBold = "bold";
    public static String weightItalic = "italic";
    public static String weightLightItalic = "lightItalic";
    public static String weightMediumItalic = "mediumItalic";
    public static String weightBoldItalic = "boldItalic";
}
