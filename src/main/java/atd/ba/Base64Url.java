/*
 * Turns key bytes into unpadded URL-safe Base64 text and back through one shared instance. It also
 * checks whether a value is such text by trying to decode it.
 */
package atd.ba;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64URL (RFC 4648 section 5, no padding) for key bytes.
 */
public final class Base64Url {

    private static final Base64Url INSTANCE = new Base64Url();

    private Base64Url() {
    }

    public static Base64Url getInstance() {
        return INSTANCE;
    }

    /**
     * The charset that the bytes are read in.
     */
    public Charset getCharset() {
        return StandardCharsets.UTF_8;
    }

    public String encode(byte[] bytes) {
        // Worked example: bytes 0xfb 0xff encode to "-_8", where the standard alphabet would give
        // "+/8=".
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public byte[] decode(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    /**
     * Answers whether args[0] is well-formed Base64URL text; the int arguments are ignored.
     */
    public static Object isValid(int priority, int random, int first, int priority1,
            Object[] args, int second, int activeCount) {
        if (!(args[0] instanceof String)) {
            return false;
        }
        try {
            // Decoding is the only check and its result is dropped; a '+' or '/' makes the decoder
            // throw, which turns into false.
            INSTANCE.decode((String) args[0]);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
