// Stand-in for Google Mobile Ads (not served here): the fallback loader's backing object, used only after a RemoteException.
package l3;

public class po {
}
