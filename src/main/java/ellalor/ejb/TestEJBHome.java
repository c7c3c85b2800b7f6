/*
 * Home interface. create returns a new remote TestEJB reference.
 */
package ellalor.ejb;

public interface TestEJBHome extends javax.ejb.EJBHome
{
	public ellalor.ejb.TestEJB create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
