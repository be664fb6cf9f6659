// Stand-in for Google Mobile Ads (not served here): the fallback native ad loader; its load always fails.
package l3;

import android.os.RemoteException;

public class oo implements qm {
    public oo(po backing) {
    }

    @Override
    public void W(io request) throws RemoteException {
        throw new RemoteException("stand-in fallback loader: no ad");
    }
}
