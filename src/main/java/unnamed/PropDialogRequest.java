package unnamed;

/**
 * Asks the gift dialog to open the page of more props: the page's link and where the ask came
 * from (the more button, or a prop cell).
 */
public class PropDialogRequest {
    public final String url;
    public final String clickAt;

    public PropDialogRequest(String url, String clickAt) {
        this.url = url;
        this.clickAt = clickAt;
    }
}
