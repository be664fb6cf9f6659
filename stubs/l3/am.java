// Stand-in for Google Mobile Ads (not served here): the ad client handed to zl (cm.f.b).
package l3;

public class am {
}
