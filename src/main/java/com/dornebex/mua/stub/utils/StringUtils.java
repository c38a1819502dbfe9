package com.dornebex.mua.stub.utils;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * A mainland China mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A number under another dialling code, without the code: digits, as many as the login screen
     * lets one type for it (20).
     */
    private static final Pattern OTHER = Pattern.compile("^\\d{6,20}$");

    /**
     * An 11-digit number starting with 1 looks mainland and must be a mainland mobile number.
     */
    public static boolean isMobileNO(String mobile) {
        // Example: 12345678901 takes the mainland branch and fails, because its second digit is 2;
        // 123456 takes the other branch and passes.
        return mobile != null && (mobile.matches("^1\\d{10}$") ? MOBILE : OTHER).matcher(mobile).matches();
    }

    /**
     * A JSON object with one string member, e.g. {"sex":"1"}.
     */
    public static String constructJson(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        // Gson escapes quotes and control characters in the value, so the key and value can hold
        // any text.
        return object.toString();
    }

    /**
     * Length of the text, 0 for null.
     */
    public static int length(String s) {
        return s == null ? 0 : s.length();
    }
}
