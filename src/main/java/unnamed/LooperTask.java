/*
 * Construction runs FeedPayloadData.ensureInitialized(); update(int) has an empty body.
 */
package unnamed;

public class LooperTask extends BaseViewModel {
    public LooperTask() {
        FeedPayloadData.ensureInitialized();
    }

    public void update(int value) {
    }
}
