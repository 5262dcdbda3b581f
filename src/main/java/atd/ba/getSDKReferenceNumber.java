package atd.ba;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64URL (RFC 4648 section 5, no padding) for key bytes.
 */
public final class getSDKReferenceNumber {

    private static final getSDKReferenceNumber INSTANCE = new getSDKReferenceNumber();

    private getSDKReferenceNumber() {
    }

    public static getSDKReferenceNumber getSDKAppID() {
        return INSTANCE;
    }

    /**
     * The charset that the bytes are read in.
     */
    public Charset getSDKTransactionID() {
        return StandardCharsets.UTF_8;
    }

    public String AuthenticationRequestParameters(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public byte[] getDeviceData(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    /**
     * Answers whether args[0] is well-formed Base64URL text; the int arguments are ignored.
     */
    public static Object AuthenticationRequestParameters(int priority, int random, int first, int priority1,
            Object[] args, int second, int activeCount) {
        if (!(args[0] instanceof String)) {
            return false;
        }
        try {
            INSTANCE.getDeviceData((String) args[0]);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
