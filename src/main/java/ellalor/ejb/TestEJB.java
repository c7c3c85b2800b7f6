/*
 * Remote bean interface. dup takes a String and returns a String, and any call may fail remotely.
 */
package ellalor.ejb;

public interface TestEJB extends javax.ejb.EJBObject
{
	public java.lang.String dup(
		java.lang.String str) throws java.rmi.RemoteException;
}
