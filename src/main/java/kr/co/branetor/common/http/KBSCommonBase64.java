/*
 * Encodes bytes as standard Base64 text with '=' padding. KBSCommonManager uses it to build the
 * Basic authorization value on Android versions below API 8. A 64-entry table is built once from
 * the standard alphabet and maps each 6-bit group to its output character. real_encode does the
 * work and takes the table as a parameter.
 */
package kr.co.branetor.common.http;

public class KBSCommonBase64 {
    static String charSet_original = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    static byte[] encode_data_original = new byte[64];

    static {
         for (int i = 0; i < 64; i++) {
              encode_data_original[i] = (byte) charSet_original.charAt(i);
         }
    }

    /**
     * Converts the text with the platform default charset before encoding.
     */
    public static String encode(String str) {
         return encode(str.getBytes());
    }

    static String encode(byte[] src) {
         return real_encode(src, encode_data_original);
    }

    protected static String real_encode(byte[] src, byte[] encodeData) {
        int data_pos = 0;
        int result_pos = 0;

        // Allows four characters for each started three-byte group, so 4 input bytes give 1*4 + 4
        // = 8 characters.
        int size_result = (src.length / 3) * 4;

         if (src.length % 3 > 0) {
              size_result += 4;
         }

         byte[] result = new byte[size_result];

         for (int i = 0; i < src.length / 3; i++) {

              // Bytes are signed, so the mask after each shift drops sign-extended bits. "Man"
              // (77, 97, 110) gives indexes 19, 22, 5 and 46, which encode as "TWFu".
              int first = src[data_pos++], second = src[data_pos++], third = src[data_pos++];

              result[result_pos++] = encodeData[first >> 2 & 63];
              result[result_pos++] = encodeData[first << 4 & 48 | second >> 4 & 15];
              result[result_pos++] = encodeData[second << 2 & 60 | third >> 6 & 3];
              result[result_pos++] = encodeData[third & 63];
         }

         switch (src.length % 3) {
         case 1:

              int first_remain = src[data_pos];
              result[result_pos++] = encodeData[first_remain >> 2 & 63];
              result[result_pos++] = encodeData[first_remain << 4 & 48];
              // 61 is '='. A single leftover byte yields two characters and two pads, and two
              // leftover bytes yield three characters and one pad, e.g. "Ma" becomes "TWE=".
              result[result_pos++] = 61;
              result[result_pos++] = 61;

              break;
         case 2:

              int first_per_two_remain = src[data_pos++];
              int second_per_two_remain = src[data_pos];

              result[result_pos++] = encodeData[first_per_two_remain >> 2 & 63];
              result[result_pos++] = encodeData[first_per_two_remain << 4 & 48 | second_per_two_remain >> 4 & 15];
              result[result_pos++] = encodeData[second_per_two_remain << 2 & 60];
              result[result_pos++] = 61;

              break;
         }

         return new String(result);
    }
}
