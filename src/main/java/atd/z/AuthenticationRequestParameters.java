/*
 * A checked exception that keeps a reason constant and a context object beside its message.
 * Neither is exposed by a getter or used further in the code shown.
 */
package atd.z;

import atd.an.ChallengeResult;

/**
 * A checked error with its reason and the context it happened in.
 */
public class AuthenticationRequestParameters extends Exception {

    private final atd.j.AuthenticationRequestParameters error;
    private final ChallengeResult context;

    public AuthenticationRequestParameters(String message, atd.j.AuthenticationRequestParameters error,
            ChallengeResult context) {
        super(message);
        this.error = error;
        this.context = context;
    }
}
