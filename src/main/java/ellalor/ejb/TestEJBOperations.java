/*
 * Server-side bean operations. dup maps a String to a String.
 */
package ellalor.ejb;

public interface TestEJBOperations
	extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
	public java.lang.String dup(
		java.lang.String str) throws java.rmi.RemoteException;
}
