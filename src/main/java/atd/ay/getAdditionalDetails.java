package atd.ay;

/**
 * The state that a string decoding loop keeps.
 */
public class getAdditionalDetails {
    public int AuthenticationRequestParameters;
    public int getSDKTransactionID;
    public int getSDKAppID;
}
