// Stand-in for the EJB container's servant-side EJBObject interface, which can't be had here: the
// EJBObject methods that every generated EJB servant implements.
package com.inprise.ejb.javax.ejb;

public interface EJBObjectOperations
{
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
	public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException;
}
