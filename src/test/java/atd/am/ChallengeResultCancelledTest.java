/*
 * Checks a key-bytes holder under Robolectric: it should keep its own copy of the bytes, turn them
 * into unpadded URL-safe Base64 and back, parse them as JSON, zero them on wipe, and refuse text
 * containing '+' or '/'.
 */
package atd.am;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChallengeResultCancelledTest {

    @Test
    public void keepsEncodesDecodesReadsAndWipesKeyBytes() throws Exception {
        byte[] bytes = "{\"kty\":\"oct\",\"k\":\"\u00e9\"}".getBytes(UTF_8);
        byte[] original = bytes.clone();
        ChallengeResultCancelled key = new ChallengeResultCancelled(bytes);
        // Both the caller's array and the returned array are changed, so the assertion expects the
        // constructor and getBytes to hand out copies.
        bytes[0] = 0;
        key.getBytes()[1] = 0;
        assertArrayEquals(original, key.getBytes());

        // Bits 11111011 11111111 split into six-bit groups 62, 63 and 60, which map to '-', '_'
        // and '8'.
        assertEquals("-_8", new ChallengeResultCancelled(new byte[]{(byte) 0xfb, (byte) 0xff}).toBase64Url());
        ChallengeResultCancelled back = new ChallengeResultCancelled(key.toBase64Url(), new atd.an.ChallengeResult());
        assertArrayEquals(original, back.getBytes());

        JSONObject json = back.toJson();
        assertEquals("oct", json.getString("kty"));
        assertEquals("\u00e9", json.getString("k"));

        back.wipe();
        assertArrayEquals(new byte[original.length], back.getBytes());
    }

    @Test
    public void refusesTextThatIsNotBase64Url() {
        assertThrows(Throwable.class, () -> new ChallengeResultCancelled("a+b/", new atd.an.ChallengeResult()));
    }
}
