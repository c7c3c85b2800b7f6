/*
 * Servant that routes each bean call to an InvocationTarget. dup is invoked reflectively through a
 * Method for TestEJB.dup(String), which is looked up once at class load. The EJBObject methods
 * pass the same target to static helpers in the base object handler. target(InvocationTarget)
 * swaps the target, and every later call uses the new one.
 */
package ellalor.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class TestEJBPOAInvokeHandler
	extends TestEJBPOA
{
    private InvocationTarget _target;
    private static Method[] _MethodPtrs;
    static {
        initMethodPointers();
    }
    /**
     * A missing dup method turns into an Error during class initialization, which leaves the class
     * unusable.
     */
    private static void initMethodPointers()
    {
        Method[] _Ptrs = {
            null, 
        };
        try {
            _Ptrs[0] = TestEJB.class.getDeclaredMethod("dup", new Class[] { String.class, });
        } catch(Exception e) {
            throw new java.lang.Error(e.getMessage());
        }
        _MethodPtrs = _Ptrs;
    }
    public TestEJBPOAInvokeHandler(InvocationTarget target)
    {
        _target = target;
    }
    public InvocationTarget target()
    {
        return _target;
    }
    public void target(InvocationTarget target)
    {
        _target = target;
    }
    /**
     * Passes arg0 as the single argument to the reflective dup. A RemoteException thrown by the
     * target is unwrapped from InvocationTargetException and rethrown, and any other failure
     * becomes CORBA UNKNOWN with only its message. The result is cast to String.
     */
    public static String dup(InvocationTarget _target, String arg0)
    throws java.rmi.RemoteException {
        Object[] _args = {
            arg0,
        };
        Object _result;
        try {
            _result = _target.invoke(_MethodPtrs[0], _args);
        } catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)t;
            else
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
        return (String)_result;
    }
    /**
     * These EJBObject methods hand the current target to the base object handler's static methods.
     */
    public Handle getHandle()
        throws java.rmi.RemoteException 
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
    }
    public EJBHome getEJBHome()
        throws java.rmi.RemoteException 
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }
    public Object getPrimaryKey()
        throws java.rmi.RemoteException 
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException 
    {
        com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }
    public boolean isIdentical(EJBObject arg0)
        throws java.rmi.RemoteException 
    {
        return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
    }
    public String dup(String arg0)
        throws java.rmi.RemoteException 
    {
        return dup(_target, arg0);
    }
}
