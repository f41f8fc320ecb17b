/*
 * Serializable, cloneable data holder for one ad's resources, program, view tracking and click
 * events. Its width and height start at 0 until assigned.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class AdMaterial2 implements Serializable, Cloneable {
    public List<ClickEvent> clickList;
    public String htmlResource;
    public String iFrameResource;
    public String program;
    public String staticResource;
    public String viewTracking;
    public int width = 0;
    public int height = 0;
}
