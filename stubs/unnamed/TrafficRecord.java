// Stand-in for the APM SDK's traffic record: one row of its traffic table.
package unnamed;

public class TrafficRecord {
    public final long value;
    public final int front;
    public final int networkType;
    public final int send;
    public final long timestamp;
    public final long id;

    public TrafficRecord(long value, int front, int networkType, int send, long timestamp, long id) {
        this.value = value;
        this.front = front;
        this.networkType = networkType;
        this.send = send;
        this.timestamp = timestamp;
        this.id = id;
    }
}
