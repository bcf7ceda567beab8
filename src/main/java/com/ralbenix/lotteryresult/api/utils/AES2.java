package com.ralbenix.lotteryresult.api.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's encryption of the "result" field: AES/CBC/PKCS5Padding over UTF-8 text, sent as
 * Base64. The key and the IV are the MD5 digests of the strings the callers give.
 */
public final class AES2 {

    private AES2() {
    }

    /**
     * @throws IllegalArgumentException when data is not Base64 or was not encrypted with this key
     *                                  and IV
     */
    public static String decrypt(String data, String iv, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // MD5 yields 16 bytes, so any key string becomes an AES-128 key and any IV string a
            // 16-byte IV, which CBC requires.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5(key), "AES"), new IvParameterSpec(md5(iv)));
            // The Base64 text is decoded first; the plaintext bytes are read back as UTF-8.
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // Wraps bad padding or a wrong key or IV, so callers catch only an unchecked
            // exception.
            throw new IllegalArgumentException("Cannot decrypt the result.", e);
        }
    }

    /**
     * Hashes the UTF-8 bytes, so the same text gives the same 16 bytes on every device.
     */
    private static byte[] md5(String text) throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
