package unnamed;

/**
 * A notice in the room: title and subtitle, a code, a count and level, the live info it names,
 * a link, its content and a note.
 */
public class NoticeMessage extends BaseMessage {
    public String title;

    public int code;

    public String subtitle;

    public int count;

    public LiveInfo info;

    public String token;

    public byte[] extraBytes;

    public int level;

    public String url;

    public String content;

    public long timestamp;

    public String note;
}
