// Stand-in for the VisiBroker RMI-IIOP invocation target, which can't be had here: the object that
// the generated POAInvokeHandlers pass each call to.
package com.inprise.vbroker.rmi.CORBA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface InvocationTarget
{
	/**
	 * Runs method with args on the target; what the target throws comes back as the cause of
	 * InvocationTargetException.
	 */
	public Object invoke(Method method, Object[] args) throws InvocationTargetException;
}
