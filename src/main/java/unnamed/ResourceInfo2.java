/*
 * Plain holder for a resource's type, name, path, label and start and end times.
 */
package unnamed;

public class ResourceInfo2 {
    public String type;
    public String name;
    public String path;
    public long startTime;
    public long endTime;
    public String label;
}
