package atd.an;

/**
 * The context handed to an error.
 */
public class ChallengeResult {
}
