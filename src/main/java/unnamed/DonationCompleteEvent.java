package unnamed;

/**
 * Posted when a donation is complete; the donation web dialog closes on it.
 */
public class DonationCompleteEvent {
}
