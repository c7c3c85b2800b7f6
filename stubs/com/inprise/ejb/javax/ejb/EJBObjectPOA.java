// Stand-in for the EJB container's EJBObject dispatcher, which can't be had here: it runs the
// EJBObject operations that a generated servant such as TestEJBPOA sends to group 1, with the
// indices of its table, and writes what the client stubs read.
package com.inprise.ejb.javax.ejb;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public abstract class EJBObjectPOA
{
	/**
	 * 0 _get_handle, 1 _get_EJBHome, 2 _get_primaryKey, 3 remove, 4 isIdentical. RemoveException is
	 * sent as the user exception IDL:javax/ejb/RemoveEx:1.0; any other throwable that is not a
	 * system exception is wrapped in UnknownException.
	 */
	public static OutputStream _invoke(EJBObjectOperations _self,
									int _method_id,
									InputStream _input,
									ResponseHandler _handler)
	{
		org.omg.CORBA_2_3.portable.OutputStream _output = null;
		try {
			switch (_method_id) {
			case 0: {
				javax.ejb.Handle _result = _self.getHandle();
				_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				_output.write_value((java.io.Serializable)_result);
				break;
			}
			case 1: {
				javax.ejb.EJBHome _result = _self.getEJBHome();
				_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				javax.rmi.CORBA.Util.writeRemoteObject(_output, _result);
				break;
			}
			case 2: {
				java.lang.Object _result = _self.getPrimaryKey();
				_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				javax.rmi.CORBA.Util.writeAny(_output, _result);
				break;
			}
			case 3:
				try {
					_self.remove();
					_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				}
				catch (javax.ejb.RemoveException _exception) {
					_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/RemoveEx:1.0");
					_output.write_value(_exception);
				}
				break;
			case 4: {
				boolean _result = _self.isIdentical((javax.ejb.EJBObject)_input.read_Object());
				_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				_output.write_boolean(_result);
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
