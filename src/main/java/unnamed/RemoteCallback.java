/*
 * Binder interface whose single operation, release, can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
  void release() throws RemoteException;
}
