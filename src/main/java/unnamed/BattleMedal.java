package unnamed;

/**
 * The PK medal of a user, as getCurrentMedal returns it.
 */
public class BattleMedal {
}
