/*
 * Servant that forwards each home call to an InvocationTarget. create goes through a reflective
 * Method for TestEJBHome.create, which is resolved once when the class loads. The EJBHome methods
 * pass the same target to static helpers in the base home handler. The target can be replaced at
 * any time, and later calls use the new one.
 */
package ellalor.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class TestEJBHomePOAInvokeHandler
	extends TestEJBHomePOA
{
    private InvocationTarget _target;
    private static Method[] _MethodPtrs;
    static {
        initMethodPointers();
    }
    /**
     * If create cannot be found, the Error aborts class initialization and the class is unusable.
     */
    private static void initMethodPointers()
    {
        Method[] _Ptrs = {
            null,
        };
        try {
            _Ptrs[0] = TestEJBHome.class.getDeclaredMethod("create", new Class[]{ });
        } catch(Exception e) {
            throw new java.lang.Error(e.getMessage());
        }
        _MethodPtrs = _Ptrs;
    }
    public TestEJBHomePOAInvokeHandler(InvocationTarget target)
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
     * Invokes create with no arguments. A failure from the target arrives wrapped in
     * InvocationTargetException: CreateException and RemoteException are rethrown as declared, and
     * anything else becomes CORBA UNKNOWN carrying only its message. The result is cast to
     * TestEJB.
     */
    public static TestEJB create(InvocationTarget _target)
    throws java.rmi.RemoteException, javax.ejb.CreateException {
        Object[] _args = new Object[0];
        Object _result;
        try {
            _result = _target.invoke(_MethodPtrs[0], _args);
        } catch(InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            if(t instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)t;
            else if(t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)t;
            else
                throw new org.omg.CORBA.UNKNOWN(t.getMessage());
        }
        return (TestEJB)_result;
    }
    /**
     * These EJBHome methods hand the current target to the base home handler's static methods.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException 
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException 
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }
    public void remove(Object arg0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException 
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, arg0);
    }
    public void remove(Handle arg0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException 
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, arg0);
    }
    public TestEJB create()
        throws java.rmi.RemoteException, javax.ejb.CreateException 
    {
        return create(_target);
    }
}
