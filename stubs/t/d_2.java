// Thin adapter for Volley's DiskBasedCache (served library, called by an obfuscated name):
// a() reads the cache directory (initialize()).
package t;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {

    public d_2(File rootDirectory) {
        super(rootDirectory);
    }

    public void a() {
        initialize();
    }
}
