package com.dornebex.mua.stub.utils;

import com.dornebex.mua.stub.entity.User;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The "sign" parameter of the API requests. The server's own algorithm is not known, so the
 * signature is plain and documented here: the lower-case hex MD5 of the signed value followed by
 * the signed-in user's token (UTF-8). {@link #signByToken()} signs the token alone. With nobody
 * signed in the token is the empty string. A server that checks it recomputes it the same way
 * from the value it received and the token it issued; no secret key is involved.
 */
public class SignatureUtils {

    /**
     * md5(value + token).
     */
    public static String signWith(String value) {
        // A null value signs as empty, so signWith(null) equals signByToken().
        return md5((value == null ? "" : value) + token());
    }

    /**
     * md5(token).
     */
    public static String signByToken() {
        return md5(token());
    }

    private static String token() {
        User user = UserUtils.getUser();
        // Signed out, or a user without a token: the token is empty, so the signature is the MD5
        // of the value alone.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0..255, and %02x keeps leading zeros, so the
                // result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this is not expected.
            throw new IllegalStateException(e);
        }
    }
}
