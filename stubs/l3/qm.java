// Stand-in for Google Mobile Ads (not served here): the native ad loader that m2.d_2 holds (d_2.c); W(request) loads.
package l3;

import android.os.RemoteException;

public interface qm {
    void W(io request) throws RemoteException;
}
