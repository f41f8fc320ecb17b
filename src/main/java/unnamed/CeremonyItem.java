package unnamed;

/**
 * One entry of a ceremony message's items; nothing reads its fields.
 */
public class CeremonyItem {
}
