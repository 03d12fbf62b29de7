/*
 * Computes a SHA-1 digest of a string and returns it as lowercase hex: SHA1 hashes the string's
 * ISO-8859-1 bytes, and convertToHex writes two characters for each of the 20 digest bytes.
 */
package zenvabex.core.helper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AeSimpleSHA1 {
    public static String SHA1(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA-1");
        // Characters outside ISO-8859-1 are replaced by '?' before hashing, so different inputs
        // can give the same digest.
        byte[] bytes = str.getBytes("iso-8859-1");
        instance.update(bytes, 0, bytes.length);
        return convertToHex(instance.digest());
    }

    private static String convertToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // The mask drops sign-extended bits; byte 0xAB (-85) gives 10, written 'a', then low
            // nibble 11, written 'b'.
            int nibble = (b >>> 4) & 15;
            int i = 0;
            // Two passes per byte: high nibble, then low nibble
            while (true) {
                if (nibble < 0 || nibble > 9) {
                    sb.append((char) ((nibble - 10) + 97));
                } else {
                    sb.append((char) (nibble + 48));
                }
                nibble = b & 15;
                int i2 = i + 1;
                // i is 0 on the first pass and 1 on the second, so exactly two characters are
                // appended per byte.
                if (i >= 1) {
                    break;
                }
                i = i2;
            }
        }
        return sb.toString();
    }
}
