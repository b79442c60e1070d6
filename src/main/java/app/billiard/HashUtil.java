/*
 * Turns strings into message digests with java.security.MessageDigest over their UTF-8 bytes. md5
 * and sha1 go through hash, which gives lowercase hex or an empty string on any failure; sha1Bytes
 * returns the raw digest or null; sha1Hex throws instead and formats the digest with toHex.
 */
package app.billiard;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

	//converts string --> MD5 hashcode
	public static String md5(String string){
        return hash(string, "MD5");
	}
	//converts string --> SHA1 hashcode
	public static String sha1(String string){
        // "SHA" is the standard Java provider name for SHA-1, so the result is 40 hex characters.
        return hash(string, "SHA");
	}
    public static byte[] sha1Bytes(String string) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA");
            return md.digest(string.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including a null input string, is printed and turns into a null result.
        return null;
    }
    /**
     * Generates a MD5 or SHA string hash.
     * @param string the string to hash
     * @param type MD5 or SHA-1
     * @return the hex digest, or an empty string on failure
     */
    private static String hash(String string, String type){
        MessageDigest md;
        String hex = "";
        try {
            md = MessageDigest.getInstance(type);
            byte[] digest = md.digest(string.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder(digest.length * 2);

            for (byte b : digest) {
                // Pads values below 0x10, so 0x0a becomes "0a" rather than "a"; b & 0xFF turns a
                // negative byte such as -1 into 255, printed "ff".
                if ((b & 0xFF) < 0x10)
                    hexString.append("0");
                hexString.append(Long.toString(b & 0xFF, 16));
            }
            hex=hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hex;
    }

    private static String toHex(byte[] buf) {
        StringBuffer strbuf = new StringBuffer();
        for (int j = 0; j < buf.length; j++){
            // Promotion to int sign-extends negative bytes, so the mask keeps only the high
            // nibble: the byte 0xAB (-85) gives 0xA, written 'a'.
            int half = (buf[j] >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                if( (0 <= half) && (half <= 9) )
                    strbuf.append( (char) ('0' + half) );
                else
                    strbuf.append( (char) ('a' + (half - 10)) );
                half = buf[j] & 0x0F;
            } while(two_halfs++ < 1);
        }
        return strbuf.toString();
    }

    public static String sha1Hex(String secret) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA");
        md.update(secret.getBytes("UTF-8"));
        return toHex(md.digest());
    }
}
