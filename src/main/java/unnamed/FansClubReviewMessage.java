/*
 * Message subclass whose constructor sets its type to FANS_CLUB_REVIEW.
 */
package unnamed;

public class FansClubReviewMessage extends BaseMessage {
    public FansClubReviewMessage() {
        this.setType(MessageType.FANS_CLUB_REVIEW);
    }
}
