/*
 * Offers a lookup by id that always yields null and a resolver that always throws
 * IllegalStateException, so callers never get a method object from either.
 */
package atd.e;

/**
 * Stand-in: the lookup of the helpers that reveal hidden strings. The hidden string table is not
 * part of this code, so nothing is resolved here and no string is revealed.
 */
public final class ChallengeResult {

    private ChallengeResult() {
    }

    public static Object getCachedMethod(int id) {
        return null;
    }

    public static Object resolveMethod(char key, int start, int count, int id, boolean flag, String name,
            Class[] parameterTypes) {
        throw new IllegalStateException("The hidden string table is absent");
    }
}
