// Stand-in for Google Mobile Ads (not served here): the native ad request built from ho.
package l3;

import java.util.ArrayList;
import java.util.List;

public class io {
    final List<String> testDevices;

    public io(ho builder) {
        testDevices = new ArrayList<>(builder.d);
    }
}
