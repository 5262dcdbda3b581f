/*
 * Three mutable public int fields, with no methods and no checks on their ranges.
 */
package atd.ay;

/**
 * The state that a string decoding loop keeps.
 */
public class DecodeState {
    public int index;
    public int shift;
    public int sourceChar;
}
