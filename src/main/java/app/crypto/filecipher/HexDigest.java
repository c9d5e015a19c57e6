/*
 * Computes a message digest of a string or byte array and renders each digest byte as two hex
 * characters, with each algorithm name decoded at run time. hexDigest formats bytes with
 * Integer.toHexString; the other two public methods go through bytesToHex and byteToHex, which
 * look up characters in a sixteen-entry table.
 */
package app.crypto.filecipher;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.security.MessageDigest;

public final class HexDigest {
	private static final int hexMask = 0xffffff00;
	private static final int hexSubstringStart = 6;
	private static final int byteMask = 0xff;
	/**
	 * Indexed by byteToHex with nibble values 0 to 15, so it must keep exactly sixteen entries.
	 */
	private static final String[] hexDigits = { NativeStrings.decode(new byte[] {}, 55),
			NativeStrings.decode(new byte[] {}, 107), Base64Decoder.decode(new byte[] {}, 190),
			Base64Decoder.decode(new byte[] {}, 11), Base64Decoder.decode(new byte[] {}, 59),
			NativeStrings.decode(new byte[] {}, 100), NativeStrings.decode(new byte[] {}, 7),
			Base64Decoder.decode(new byte[] {}, 135), Base64Decoder.decode(new byte[] {}, 158),
			Base64Decoder.decode(new byte[] {}, 63), Base64Decoder.decode(new byte[] {}, 153),
			NativeStrings.decode(new byte[] {}, 191), NativeStrings.decode(new byte[] {}, 53),
			NativeStrings.decode(new byte[] {}, 191), NativeStrings.decode(new byte[] {}, 108),
			Base64Decoder.decode(new byte[] {}, 131) };

	private HexDigest() {
	}

	public static String hexDigest(String input) {
		String result = "";

		try {
			MessageDigest md = MessageDigest.getInstance(Base64Decoder.decode(new byte[] { 119, 52, 101, 119, 10 }, 87));
			byte[] digest = md.digest(input.getBytes());

			StringBuilder buf = new StringBuilder();
			for (byte b : digest) {
				// Setting the high bits keeps two hex digits per byte after the substring
				int n = (b & 0xff) | hexMask;
				String hexString = Integer.toHexString(n);
				// Example: byte -1 gives ffffffff, so the substring is ff; byte 10 gives ffffff0a,
				// so the substring is 0a.
				String cs = hexString.substring(hexSubstringStart);
				buf.append(cs);
			}
			result = buf.toString();
		} catch (Exception ex) {
			// On failure, such as a null input, the stack trace is printed and the empty string is
			// returned.
			ex.printStackTrace();
		}

		return result;
	}

	private static String bytesToHex(byte[] b) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < b.length; i++)
			buf.append(byteToHex(b[i]));

		return buf.toString();
	}

	private static String byteToHex(byte b) {
		// Example: byte -16 becomes 240, so d1 is 15 and d2 is 0.
		int n = b;
		if (n < 0)
			n += 256;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	public static String digestBytesToHex(byte[] b) {
		MessageDigest md = null;
		String result = null;
		try {
			md = MessageDigest.getInstance(NativeStrings.decode(new byte[] {}, 188));
			result = bytesToHex(md.digest(b));
		} catch (Exception e) {
		}
		// Stays null if the digest lookup or hashing throws, since the exception is swallowed.
		return result;
	}

	public static String digestStringToHex(String input) {
		MessageDigest md = null;
		String result = null;
		try {
			// On failure after this point the copy of the input is returned
			result = new String(input);
			md = MessageDigest.getInstance(NativeStrings.decode(new byte[] {}, 181));

			result = bytesToHex(md.digest(result.getBytes()));

		} catch (Exception e) {
		}
		// Null input returns null, because copying it throws before result is set.
		return result;
	}
}
