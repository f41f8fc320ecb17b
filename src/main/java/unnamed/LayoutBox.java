/*
 * Plain mutable layout node with position, size, name, style, rows of child boxes and cells.
 */
package unnamed;

import java.util.List;

public class LayoutBox {
    public float x;
    public float y;
    public float width;
    public float height;
    public String name;
    public LayoutCell style;
    public List<List<LayoutBox>> rows;
    public List<LayoutCell> cells;
}
