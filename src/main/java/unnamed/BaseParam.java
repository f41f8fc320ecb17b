package unnamed;

/**
 * One settings item: its position in the settings block and its name.
 */
public class BaseParam {
    public int position;
    public String name;

    public BaseParam(int position, String name) {
        this.position = position;
        this.name = name;
    }
}
