/*
 * Server skeleton for the home. The ORB calls _invoke with an operation name, and the _methods
 * table routes it either to this class's create handler or to the shared EJBHome skeleton. That
 * handler unmarshals, calls the servant and marshals the reply.
 */
package ellalor.ejb;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;

public abstract class TestEJBHomePOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,
	TestEJBHomeOperations
{
	public TestEJBHome _this()
	{
		return TestEJBHomeHelper.narrow(super._this_object());
	}
	public TestEJBHome _this(org.omg.CORBA.ORB orb)
	{
		return TestEJBHomeHelper.narrow(super._this_object(orb));
	}
	public  String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}
	private static String[] __ids = {
		"RMI:ellalor.ejb.TestEJBHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		};
	/**
	 * Each entry is {group, index}. Group 0 runs the static _invoke below, and group 1 passes the
	 * index to the base EJBHome skeleton; for example, _get_homeHandle maps to {1,1}, base method
	 * 1.
	 */
	private static Dictionary _methods = new Hashtable();
	static {
		_methods.put("create", new int[]{0,0});
		_methods.put("_get_EJBMetaData", new int[]{1,0});
		_methods.put("_get_homeHandle", new int[]{1,1});
		_methods.put("remove__java_lang_Object", new int[]{1,2});
		_methods.put("remove__javax_ejb_Handle", new int[]{1,3});
	}
	public OutputStream _invoke(String opName,
							InputStream _input,
							ResponseHandler handler)
	{
		int[] method = (int[])_methods.get(opName);
		if (method == null)
			throw new BAD_OPERATION();
		switch (method[0]) {
		case 0:
			return _invoke(this, method[1], _input, handler);
		case 1:
			return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, method[1], _input, handler);
		default:
			throw new BAD_OPERATION();
		}
	}
	/**
	 * Only method id 0 exists here, and any other id gives BAD_OPERATION. A SystemException passes
	 * through unchanged, and any other Throwable becomes UnknownException.
	 */
	public static OutputStream _invoke(TestEJBHomeOperations _self,
									int _method_id,
									InputStream _input,
									ResponseHandler _handler)
	{
		OutputStream _output = null;
		try {
			switch (_method_id) {
			  case 0: {
				try {
					ellalor.ejb.TestEJB _result;
					_result = _self.create();
					_output = _handler.createReply();
					_output.write_Object((org.omg.CORBA.Object)_result);
				}
				catch (javax.ejb.CreateException _exception) {
					// The repository id string is written before the exception value, so the
					// caller can tell which exception to read.
					_output = _handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/CreateEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
				}
				catch (java.rmi.RemoteException _exception) {
					// RemoteException is not a SystemException, so the outer catch wraps this
					// rethrow in UnknownException.
					throw _exception;
				}
			}
				break;
			default:
				throw new BAD_OPERATION();
			}
		}
		catch(SystemException ex) { throw ex; }
		catch(Throwable ex) { throw new UnknownException(ex); }
		 return _output;
	}
}
