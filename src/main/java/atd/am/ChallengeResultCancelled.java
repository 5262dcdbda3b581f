/*
 * Holds a private copy of a byte array and hands it out as a fresh copy, a Base64url string or a
 * parsed JSON object, or zero-fills it on request. One constructor clones raw bytes. The other
 * decodes a Base64url string through the shared Base64Url helper, and when the helper's validity
 * check fails it throws an atd.z.AuthenticationRequestParameters carrying DATA_DECRYPTION_FAILURE
 * and the caller's context. The message text for that exception is built by decodeString, which
 * looks up helper methods by reflection, naming them through decodeSymbol and the static symbol
 * table.
 */
package atd.am;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.ay.DecodeState;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeResultCancelled {

    /**
     * Read by decodeSymbol, so initSymbolTable must run before any reflective lookup; the static
     * block calls it first.
     */
    private static byte[] symbolTable = null;
    private static int symbolOffset = 0;
    /**
     * Set by initSeed and passed as the second int argument to the per-character transform in
     * decodeString.
     */
    private static int sdkSeed;
    /**
     * These counters are each reassigned as a sum taken modulo 128, so they stay within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    /**
     * One helper instance shared by every object of this class, obtained once during class
     * initialisation and read through getHelper.
     */
    private static final atd.ba.Base64Url helper;
    private boolean wiped = false;
    /**
     * Owned by this object: both byte constructors fill it without sharing the caller's array, and
     * getBytes returns clones, so only wipe changes its contents.
     */
    private final byte[] keyBytes;

    static {
        initSymbolTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        initSeed();
        helper = atd.ba.Base64Url.getInstance();
        int i = initCounterNext + 27;
        initCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 7 / 0;
        }
    }

    public ChallengeResultCancelled(byte[] bytes) {
        // Cloning means later writes to the caller's array do not reach this object; a null
        // argument fails here.
        keyBytes = bytes.clone();
    }

    /**
     * Decodes an obfuscated string with reflectively resolved helpers and stores the result in out[0].
     */
    private static void decodeString(int offset, String encoded, boolean reverse, int shift, int length, Object[] out) {
        try {
            // A null encoded string stays null, so any later read of source would fail.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState details = new DecodeState();
            char[] result = new char[length];
            details.index = 0;
            Throwable error;
            // Each pass reads details.index but never increments it itself, so the loop moves
            // forward only if the reflectively invoked method advances that index.
            outer: while (true) {
                int index = details.index;
                if (index >= length) {
                    // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab",
                    // because copy[2..4] lands at result[0..2] and copy[0..1] at result[3..4].
                    if (shift > 0) {
                        details.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int rotation = details.shift;
                        System.arraycopy(copy, 0, result, length - rotation, rotation);
                        int rotationRest = details.shift;
                        System.arraycopy(copy, rotationRest, result, 0, length - rotationRest);
                    }
                    // Mirrors the array, so position p takes result[length - 1 - p]; "cdeab"
                    // becomes "baedc".
                    if (reverse) {
                        decodeCounter = (decodeCounterNext + 43) % 128;
                        char[] reversed = new char[length];
                        details.index = 0;
                        while (true) {
                            int position = details.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            decodeCounter = (decodeCounterNext + 35) % 128;
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = details;
                                args[0] = details;
                                // The method is taken from a cache by numeric id first; only on a
                                // miss is it resolved, with its name built by decodeSymbol.
                                Object method = atd.e.ChallengeResult.getCachedMethod(-1226189099);
                                if (method == null) {
                                    char key = (char) (KeyEvent.keyCodeFromString("") + 14615);
                                    int start = 1948 - KeyEvent.getDeadChar(0, 0);
                                    int count = 24 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte b = 0;
                                    method = atd.e.ChallengeResult.resolveMethod(key, start, count, 1519278377, false,
                                            decodeSymbol(b, b, b), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break outer;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                decodeCounterNext = (decodeCounter + 3) % 128;
                // The raw character is shifted by offset before the seeded transform below
                // replaces it.
                char c = result[index] = (char) (offset + (details.sourceChar = source[index]));
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = sdkSeed;
                    args[0] = (int) c;
                    Object method = atd.e.ChallengeResult.getCachedMethod(2012118797);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) (33033 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 749;
                        int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31;
                        byte b = 1;
                        byte b1 = (byte) (b - 1);
                        String name = decodeSymbol(b, b1, b1);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = atd.e.ChallengeResult.resolveMethod(key, start, count, -1685458703, false, name, parameterTypes);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = details;
                    args[0] = details;
                    Object method = atd.e.ChallengeResult.getCachedMethod(-1226189099);
                    if (method == null) {
                        char key = (char) (KeyEvent.keyCodeFromString("") + 14615);
                        int start = TextUtils.indexOf("", '0', 0, 0) + 1949;
                        int count = 24 - TextUtils.getOffsetAfter("", 0);
                        byte b = 0;
                        method = atd.e.ChallengeResult.resolveMethod(key, start, count, 1519278377, false,
                                decodeSymbol(b, b, b), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // A failed reflective call arrives wrapped, so the underlying cause is thrown when
            // present and the wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the shared helper; the counter updates do not change which instance is returned.
     */
    private static atd.ba.Base64Url getHelper() {
        int i = callCounter = (callCounterNext + 89) % 128;
        atd.ba.Base64Url current = ChallengeResultCancelled.helper;
        int i1 = i + 103;
        callCounterNext = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return current;
    }

    public static void initSeed() {
        sdkSeed = 1117686824;
    }

    /**
     * Parses the stored bytes as a JSON object.
     */
    public final JSONObject toJson() throws JSONException {
        // The bytes become text in the helper's charset, and a JSONException propagates if that
        // text is not a JSON object.
        JSONObject object = new JSONObject(new String(getBytes(), getHelper().getCharset()));
        int i = callCounter + 107;
        callCounterNext = i % 128;
        if (i % 2 == 0) {
            int i1 = 9 / 0;
        }
        return object;
    }

    public final byte[] getBytes() {
        callCounter = (callCounterNext + 75) % 128;
        // A clone is returned so callers cannot alter the stored bytes; after wipe the clone holds
        // only zeros.
        byte[] copy = keyBytes.clone();
        callCounter = (callCounterNext + 103) % 128;
        return copy;
    }

    public final String toBase64Url() {
        int i = callCounter + 45;
        callCounterNext = i % 128;
        if (i % 2 == 0) {
            getHelper().encode(keyBytes);
            throw null;
        }
        // Encodes the live array directly, without copying it first.
        return getHelper().encode(keyBytes);
    }

    /**
     * Wipes the key sensitive data in memory.
     */
    public void wipe() {
        int i = callCounter + 25;
        callCounterNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Zero-filling overwrites the contents in place, so every later getBytes, toBase64Url or
        // toJson call sees zero bytes.
        if (keyBytes != null) {
            Arrays.fill(keyBytes, (byte) 0);
        }
        // The flag records the wipe; none of the methods shown here read it.
        wiped = true;
        callCounterNext = (callCounter + 57) % 128;
    }

    public ChallengeResultCancelled(String encoded, atd.an.ChallengeResult context)
            throws atd.z.AuthenticationRequestParameters {
        Object[] args = {encoded};
        // Only a true result from the helper's validity check on the encoded string leads to
        // decoding; any other result ends in the exception below.
        if ((Boolean) atd.ba.Base64Url.isValid(Thread.currentThread().getPriority(), new Random().nextInt(),
                -692529974, Thread.currentThread().getPriority(), args, 692529975, Thread.activeCount())) {
            // Decoding fills keyBytes with a new array, so no caller-supplied array is shared.
            keyBytes = getHelper().decode(encoded);
            return;
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = 152 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int shift = 30 - Drawable.resolveOpacity(0, 0);
        int length = KeyEvent.keyCodeFromString("") + 31;
        Object[] message = new Object[1];
        decodeString(offset, "",
                true, shift, length, message);
        // Interning makes equal message texts share one String instance.
        String text = ((String) message[0]).intern();
        atd.j.AuthenticationRequestParameters reason = atd.j.AuthenticationRequestParameters.DATA_DECRYPTION_FAILURE;
        // The exception carries the decoded text, the DATA_DECRYPTION_FAILURE reason and the
        // caller's context.
        throw new atd.z.AuthenticationRequestParameters(text, reason, context);
    }

    /**
     * Builds a reflection name from the symbol table.
     */
    private static String decodeSymbol(int base, short start, int count) {
        // Builds count * 4 + 1 bytes: the first is base + 99, adjusted when no table is set, and
        // each later byte is the previous one minus the next table entry read from position 4 -
        // start * 2 onward. A value of 100 followed by an entry of 2, for example, yields 98.
        byte[] table = symbolTable;
        int value = base + 99;
        int position = 4 - start * 2;
        int last = count * 4;
        byte[] chars = new byte[last + 1];
        int index;
        if (table == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // This String constructor uses each byte as a character's low 8 bits with a zero
                // high byte.
                return new String(chars, 0);
            }
            value += -table[position];
            position++;
            index = next;
        }
    }

    public static void initSymbolTable() {
        // Replaces the table and offset on every call, so repeat calls reset them rather than
        // adding entries.
        symbolTable = new byte[]{};
        symbolOffset = 102;
    }

    /**
     * The unchecked cast to a type variable lets the caller's inference pick RuntimeException, so
     * any throwable, checked or not, is thrown unchanged; the declared return value is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
