// Stand-in for Google Mobile Ads (not served here): the mediation adapter creator (unused here).
package l3;

public class lx {
}
