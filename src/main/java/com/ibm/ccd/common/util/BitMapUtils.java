/*
 * Treats a byte[] as a bit string, highest bit first, and converts such maps to and from
 * hexadecimal text through StringUtils.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;

import java.nio.charset.StandardCharsets;

/**
 * Bit maps held in byte arrays, as the access rights are stored. Bit 0 is the highest bit of the
 * first byte, bit 8 the highest bit of the second byte, and so on. In the hexadecimal form each
 * byte is two digits, in array order.
 */
public class BitMapUtils
{
    public static boolean isBitSet(byte[] ab, int iBit)
    {
        // Example: bit 10 lies in byte 1 (10 / 8) under the mask 0x80 >> 2 = 0x20. An index past
        // the array throws ArrayIndexOutOfBoundsException; the array is never grown.
        return (ab[iBit / 8] & (0x80 >> (iBit % 8))) != 0;
    }

    public static void setBit(byte[] ab, int iBit)
    {
        ab[iBit / 8] |= (byte) (0x80 >> (iBit % 8));
    }

    public static void unsetBit(byte[] ab, int iBit)
    {
        // The mask is inverted before the byte cast, so only one bit is cleared: bit 3 gives
        // ~0x10, and the other seven bits are kept.
        ab[iBit / 8] &= (byte) ~(0x80 >> (iBit % 8));
    }

    public static String convertByteArrayToHexString(byte[] ab)
    {
        return StringUtils.byteArrayToString(ab);
    }

    public static byte[] convertHexStringToByteArray(String s)
    {
        return StringUtils.stringToByteArray(s);
    }

    /** The UTF-8 bytes of s as hexadecimal text; ctx is not needed for this. */
    public static String convertStringToHexString(AustinContext ctx, String s)
    {
        return StringUtils.byteArrayToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
