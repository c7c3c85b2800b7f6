// Stand-in for the EJB container's servant-side EJBHome interface, which can't be had here: the
// EJBHome methods that every generated home servant implements.
package com.inprise.ejb.javax.ejb;

public interface EJBHomeOperations
{
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
