/*
 * Stand-in for the maker's Encrypter: the code hides its own credentials and stored user names
 * with DES, and by this project's rule they are not decoded. decryptDES decodes nothing: it hands
 * the value back as it was stored.
 */
package com.galrovel.android.sdk.user.utils;

public class Encrypter {
    public static String decryptDES(String value, String key) {
        return value;
    }
}
