/*
 * Builds ten string constants at class load, in declaration order. Each one runs xorDecode on a
 * byte array with its own key and wraps the result in a String using the platform default charset.
 */
package app.asset.crypto;

public class StringTable {
    public static final String encodedString1 = new String(xorDecode(new byte[]{}, 0));
    public static final String encodedString2 = new String(xorDecode(new byte[]{}, 38));
    public static final String encodedString3 = new String(xorDecode(new byte[]{}, 159));
    public static final String encodedString4 = new String(xorDecode(new byte[]{}, 132));
    public static final String encodedString5 = new String(xorDecode(new byte[]{}, 112));
    public static final String encodedString6 = new String(xorDecode(new byte[]{}, 112));
    public static final String encodedString7 = new String(xorDecode(new byte[]{}, 46));
    public static final String encodedString8 = new String(xorDecode(new byte[]{}, 143));
    public static final String encodedString9 = new String(xorDecode(new byte[]{}, 84));
    public static final String encodedString10 = new String(xorDecode(new byte[]{}, 90));

    /**
     * Undoes a chained XOR in place. Walking from the end, each byte is XORed with its
     * still-unchanged predecessor, and then the first byte is XORed with the key's low 8 bits. For
     * example, {0x10, 0x13} with key 5 becomes {0x15, 0x03}. The input array itself is modified
     * and returned.
     */
    private static byte[] xorDecode(byte[] data, Integer key) {
        for (int i = data.length - 1; i > 0; i--) {
            data[i] ^= data[i-1];
        }
        data[0] ^= (byte) (int) key;
        return data;
    }
}
