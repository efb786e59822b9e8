package com.fenvador.ecapp.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Chat-body encryption and request-signing values, done with the JDK's crypto. The key is the
 * system property "wejo.crypto.key" (16, 24 or 32 characters); nothing is built in.
 * <p>
 * Bodies use AES/CBC/PKCS5 (the JDK name of PKCS7 padding for AES) with the key's first 16 bytes
 * as IV, Base64-encoded, as utils/Util.encrypt does. Without a key, bodies pass through unchanged.
 * A body that does not decrypt (e.g. a voice row's locally stored duration) is returned as it is,
 * and a null body gives "", since callers use the result as text.
 * <p>
 * Header values are lowercase hex HMAC-SHA256; the hash is keyed with the key, or a plain SHA-256
 * when no key is set.
 */
public class NativeCrypto {

    private static final String KEY_PROPERTY = "wejo.crypto.key";
    private static final String AES = "AES/CBC/PKCS5Padding";

    private static byte[] key() {
        String key = System.getProperty(KEY_PROPERTY, "");
        return key.isEmpty() ? null : key.getBytes(StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return cipher;
    }

    public static String aesEncrypt(String text) {
        if (text == null) {
            return "";
        }
        byte[] key = key();
        if (key == null) {
            return text;
        }
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }

    public static String aesDecrypt(String text) {
        if (text == null) {
            return "";
        }
        byte[] key = key();
        if (key == null) {
            return text;
        }
        try {
            byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * The X-TS-HASH value of a timestamp.
     */
    public static String encryptHeaderHash(String timestamp) {
        byte[] key = key();
        try {
            if (key == null) {
                return hex(MessageDigest.getInstance("SHA-256").digest(timestamp.getBytes(StandardCharsets.UTF_8)));
            }
            return hmac(key, timestamp);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The X-SIGNATURE value: the text signed with the given key combination.
     */
    public static String encryptHeaderSignature(String token, String text) {
        try {
            return hmac(token.getBytes(StandardCharsets.UTF_8), text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmac(byte[] key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
