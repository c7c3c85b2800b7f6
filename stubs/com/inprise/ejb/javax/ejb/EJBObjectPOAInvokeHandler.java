// Stand-in for the EJB container's EJBObject invoke handler, which can't be had here: each method
// passes the call to the target as the javax.ejb.EJBObject method, as the generated
// POAInvokeHandlers do for their own methods.
package com.inprise.ejb.javax.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public final class EJBObjectPOAInvokeHandler
{
	private static final Method GET_HANDLE = method(EJBObject.class, "getHandle");
	private static final Method GET_EJB_HOME = method(EJBObject.class, "getEJBHome");
	private static final Method GET_PRIMARY_KEY = method(EJBObject.class, "getPrimaryKey");
	private static final Method REMOVE = method(EJBObject.class, "remove");
	private static final Method IS_IDENTICAL = method(EJBObject.class, "isIdentical", EJBObject.class);
	public static Handle getHandle(InvocationTarget _target)
		throws RemoteException
	{
		return (Handle)invoke(_target, GET_HANDLE);
	}
	public static EJBHome getEJBHome(InvocationTarget _target)
		throws RemoteException
	{
		return (EJBHome)invoke(_target, GET_EJB_HOME);
	}
	public static Object getPrimaryKey(InvocationTarget _target)
		throws RemoteException
	{
		return invoke(_target, GET_PRIMARY_KEY);
	}
	public static void remove(InvocationTarget _target)
		throws RemoteException, RemoveException
	{
		remove(_target, REMOVE);
	}
	public static boolean isIdentical(InvocationTarget _target, EJBObject arg0)
		throws RemoteException
	{
		return ((Boolean)invoke(_target, IS_IDENTICAL, arg0)).booleanValue();
	}
	static Method method(Class type, String name, Class... parameterTypes)
	{
		try {
			return type.getMethod(name, parameterTypes);
		} catch(NoSuchMethodException e) {
			throw new java.lang.Error(e.getMessage());
		}
	}
	static Object invoke(InvocationTarget _target, Method method, Object... _args)
		throws RemoteException
	{
		try {
			return _target.invoke(method, _args);
		} catch(InvocationTargetException ite) {
			throw unwrap(ite);
		}
	}
	/**
	 * As invoke, but a RemoveException from the target is rethrown as it is too.
	 */
	static void remove(InvocationTarget _target, Method method, Object... _args)
		throws RemoteException, RemoveException
	{
		try {
			_target.invoke(method, _args);
		} catch(InvocationTargetException ite) {
			if(ite.getTargetException() instanceof RemoveException)
				throw (RemoveException)ite.getTargetException();
			throw unwrap(ite);
		}
	}
	/**
	 * A RemoteException from the target is handed back to be rethrown as it is. Anything else
	 * becomes CORBA UNKNOWN, keeping just its message.
	 */
	static RemoteException unwrap(InvocationTargetException ite)
	{
		Throwable t = ite.getTargetException();
		if(t instanceof RemoteException)
			return (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}
