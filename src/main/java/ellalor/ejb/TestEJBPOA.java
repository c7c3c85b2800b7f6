/*
 * Server skeleton for the bean. _invoke looks the operation name up in _methods, then either
 * handles dup here or passes the call to the shared EJBObject skeleton, which covers handle, home,
 * primary key, remove and identity. Subclasses supply dup and the EJBObject methods.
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

public abstract class TestEJBPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,
	TestEJBOperations
{
	public TestEJB _this()
	{
		return TestEJBHelper.narrow(super._this_object());
	}
	public TestEJB _this(org.omg.CORBA.ORB orb)
	{
		return TestEJBHelper.narrow(super._this_object(orb));
	}
	public  String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}
	private static String[] __ids = {
		"RMI:ellalor.ejb.TestEJB:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		};
	/**
	 * Entries are {group, index}. Group 0 goes to the static _invoke, and group 1 goes to the base
	 * EJBObject skeleton with the index as method id; for example, isIdentical maps to {1,4}.
	 * Unknown names throw BAD_OPERATION.
	 */
	private static Dictionary _methods = new Hashtable();
	static {
		_methods.put("dup", new int[]{0,0});
		_methods.put("_get_handle", new int[]{1,0});
		_methods.put("_get_EJBHome", new int[]{1,1});
		_methods.put("_get_primaryKey", new int[]{1,2});
		_methods.put("remove", new int[]{1,3});
		_methods.put("isIdentical", new int[]{1,4});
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
			return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, method[1], _input, handler);
		default:
			throw new BAD_OPERATION();
		}
	}
	public static OutputStream _invoke(TestEJBOperations _self,
									int _method_id,
									InputStream _input,
									ResponseHandler _handler)
	{
		OutputStream _output = null;
		try {
			switch (_method_id) {
			case 0: {
				// The argument and the result travel as boxed wide-string values, so either may be
				// null. Any Throwable from dup other than a SystemException, including
				// RemoteException, leaves as UnknownException.
				String arg0 = org.omg.CORBA.WStringValueHelper.read(_input);
				String _result = _self.dup(arg0);
				_output = _handler.createReply();
				org.omg.CORBA.WStringValueHelper.write(_output, _result);
				break;
			}
			default:
				throw new BAD_OPERATION();
			}
		}
		catch(SystemException ex) { throw ex; }
		catch(Throwable ex) { throw new UnknownException(ex); }
		 return _output;
	}
}
