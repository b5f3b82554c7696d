package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password encryption and signed login information.
 */
public class EncryptionUtil
{
    private static final String LOGIN_INFO_PARAM = "login_info=";

    /**
     * One-way encryption of a password: the SHA-256 digest of its UTF-8 bytes, in Base64. The
     * same password always gives the same text, so stored passwords are compared in this form.
     */
    public static String encrypt(String sPassword)
    {
        try {
            byte[] ab = MessageDigest.getInstance("SHA-256").digest(sPassword.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(ab);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the current context in as the user named by the URL's "login_info" parameter, which is
     * "payload.signature": the payload is "companyCode|userName|expiryMillis" in URL-safe Base64,
     * the signature its HMAC-SHA256 under the "login_info_key" setting, also URL-safe Base64.
     * Returns false, without logging in, when the key is not set or the parameter is missing,
     * badly signed or expired.
     */
    public static boolean initializeContextUsingLoginInfo(String sUrl)
    {
        String sKey = Configuration.getValue("login_info_key");
        int i = sUrl == null ? -1 : sUrl.indexOf(LOGIN_INFO_PARAM);
        if (StringUtils.isEmpty(sKey) || i < 0)
            return false;
        String sInfo = new Separator(sUrl.substring(i + LOGIN_INFO_PARAM.length()), '&').sBefore;
        Separator sep = new Separator(sInfo, '.');
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] abExpected = mac.doFinal(sep.sBefore.getBytes(StandardCharsets.US_ASCII));
            if (!MessageDigest.isEqual(abExpected, Base64.getUrlDecoder().decode(sep.sAfter)))
                return false;
            List<String> l = StringUtils.split(new String(Base64.getUrlDecoder().decode(sep.sBefore), StandardCharsets.UTF_8), "|");
            if (l.size() != 3 || StringUtils.checkLong(l.get(2), 0) < System.currentTimeMillis())
                return false;
            AustinContext.getCurrentContext().initializedContext(l.get(0), l.get(1));
            return true;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
