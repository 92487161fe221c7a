package com.welrerix.agencycore.utilities;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a plain query string into the value of the "anc" parameter: AES/CBC/PKCS5Padding with
 * the app's fixed key and IV, then URL-safe Base64 without padding or line breaks, so callers can
 * append it to a URL unencoded. The server decrypts it with the same key and IV.
 */
public class Crypto {
    private static final byte[] KEY = "AgencyCoreAncKey".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "AncQueryInitVec0".getBytes(StandardCharsets.US_ASCII);

    public static String Encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            byte[] data = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
