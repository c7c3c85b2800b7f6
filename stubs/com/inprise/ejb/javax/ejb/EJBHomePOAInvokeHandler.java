// Stand-in for the EJB container's EJBHome invoke handler, which can't be had here: each method
// passes the call to the target as the javax.ejb.EJBHome method, as the generated
// POAInvokeHandlers do for their own methods.
package com.inprise.ejb.javax.ejb;

import static com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.invoke;
import static com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.method;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public final class EJBHomePOAInvokeHandler
{
	private static final Method GET_EJB_META_DATA = method(EJBHome.class, "getEJBMetaData");
	private static final Method GET_HOME_HANDLE = method(EJBHome.class, "getHomeHandle");
	private static final Method REMOVE_BY_PRIMARY_KEY = method(EJBHome.class, "remove", Object.class);
	private static final Method REMOVE_BY_HANDLE = method(EJBHome.class, "remove", Handle.class);
	public static EJBMetaData getEJBMetaData(InvocationTarget _target)
		throws RemoteException
	{
		return (EJBMetaData)invoke(_target, GET_EJB_META_DATA);
	}
	public static HomeHandle getHomeHandle(InvocationTarget _target)
		throws RemoteException
	{
		return (HomeHandle)invoke(_target, GET_HOME_HANDLE);
	}
	public static void remove(InvocationTarget _target, Object arg0)
		throws RemoteException, RemoveException
	{
		EJBObjectPOAInvokeHandler.remove(_target, REMOVE_BY_PRIMARY_KEY, arg0);
	}
	public static void remove(InvocationTarget _target, Handle arg0)
		throws RemoteException, RemoveException
	{
		EJBObjectPOAInvokeHandler.remove(_target, REMOVE_BY_HANDLE, arg0);
	}
}
