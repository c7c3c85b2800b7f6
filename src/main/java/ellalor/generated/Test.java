/*
 * Remote contract for one string-to-string call that may fail with RemoteException.
 */
package ellalor.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Test extends Remote {
    public String dup(String s) throws RemoteException;
}
