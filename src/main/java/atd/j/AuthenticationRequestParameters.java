/*
 * Defines a single constant, the only reason value available.
 */
package atd.j;

/**
 * Error reasons.
 */
public enum AuthenticationRequestParameters {
    DATA_DECRYPTION_FAILURE
}
