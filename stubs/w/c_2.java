// Stand-in for the image loader's Key (obfuscated name w.c_2): something that identifies cached
// data and writes its identity into a digest.
package w;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface c_2 {
    /** Charset used when a key writes text into a digest. */
    Charset a = StandardCharsets.UTF_8;

    /** Adds this key's identity to the digest. */
    void b(MessageDigest messageDigest);
}
