package unnamed;

/**
 * One entry of a quiz change message's quiz_change_data. No code reads a field of it, so it
 * declares none.
 */
public class QuizChange {
}
