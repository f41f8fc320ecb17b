package unnamed;

/**
 * The video module's binding variable ids. 0 stands for every variable at once.
 */
public class BR5 {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int controller = 1;
    public static final int controllerModel = 2;
    public static final int forePlayLayer = 3;
    public static final int model = 4;
    public static final int storyInfo = 5;
    public static final int videoModel = 6;
    public static final int viewModel = 7;
}
