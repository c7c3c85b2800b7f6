/*
 * Server-side home operations. create returns a TestEJB or fails.
 */
package ellalor.ejb;

public interface TestEJBHomeOperations
	extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
	public ellalor.ejb.TestEJB create()
		throws java.rmi.RemoteException, javax.ejb.CreateException;
}
