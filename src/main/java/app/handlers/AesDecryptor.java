package app.handlers;

/**
 * The config address is kept hidden in the code. No key for it ships with this build, so
 * decrypt refuses and its callers keep the text they passed in.
 */
public class AesDecryptor {

    public static String decrypt(String encrypted) throws Exception {
        throw new Exception("No key to decrypt the config address");
    }
}
