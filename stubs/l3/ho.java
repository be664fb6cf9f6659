// Stand-in for Google Mobile Ads (not served here): the native ad request builder; d holds test device ids.
package l3;

import java.util.ArrayList;
import java.util.List;

public class ho {
    public final List<String> d = new ArrayList<>();
}
