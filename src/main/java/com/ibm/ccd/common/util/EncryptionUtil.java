/*
 * Hashes passwords with the JDK's SHA-256 MessageDigest and encodes the shortened digest in
 * Base64.
 */
package com.ibm.ccd.common.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

/**
 * Password encryption.
 */
public class EncryptionUtil
{
    /**
     * One-way encryption of a password: the first 24 bytes of the SHA-256 digest of its UTF-8
     * bytes, in Base64: 32 characters, the width of scu_password. The same password always gives
     * the same text, so stored passwords are compared in this form.
     */
    public static String encrypt(String sPassword)
    {
        try {
            byte[] ab = MessageDigest.getInstance("SHA-256").digest(sPassword.getBytes(StandardCharsets.UTF_8));
            // 24 is a multiple of 3, so Base64 needs no padding and gives exactly 24 / 3 * 4 = 32
            // characters.
            return Base64.getEncoder().encodeToString(Arrays.copyOf(ab, 24));
        } catch (GeneralSecurityException e) {
            // Every Java platform must provide SHA-256, so this is not expected. It is rethrown
            // unchecked so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Login from the login information of a URL belongs to a single sign-on service that this
     * build does not have: a plain stand-in for it, it logs nobody in.
     */
    public static boolean initializeContextUsingLoginInfo(String sUrl)
    {
        return false;
    }
}
