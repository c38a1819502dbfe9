/*
 * Computes an HMAC-SHA1 signature of text with secretKey, both encoded as UTF-8, and returns it
 * Base64-encoded without line breaks. The 20-byte digest always becomes a 28-character string. An
 * unavailable algorithm raises NoSuchAlgorithmException.
 */
package com.dornebex.mua.mqtt;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Tool {

    public static String macSignature(String text, String secretKey) throws InvalidKeyException,
            NoSuchAlgorithmException {
        Charset charset = Charset.forName("UTF-8");
        String algorithm = "HmacSHA1";
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(secretKey.getBytes(charset), algorithm));
        byte[] bytes = mac.doFinal(text.getBytes(charset));
        return new String(Base64.encode(bytes, Base64.NO_WRAP), charset);
    }
}
