// Stand-in for the EJB container's EJBHome dispatcher, which can't be had here: it runs the EJBHome
// operations that a generated home servant such as TestEJBHomePOA sends to group 1, with the
// indices of its table, and writes what the client stubs read.
package com.inprise.ejb.javax.ejb;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public abstract class EJBHomePOA
{
	/**
	 * 0 _get_EJBMetaData, 1 _get_homeHandle, 2 remove__java_lang_Object, 3 remove__javax_ejb_Handle.
	 * RemoveException is sent as the user exception IDL:javax/ejb/RemoveEx:1.0; any other
	 * throwable that is not a system exception is wrapped in UnknownException.
	 */
	public static OutputStream _invoke(EJBHomeOperations _self,
									int _method_id,
									InputStream _input,
									ResponseHandler _handler)
	{
		org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream)_input;
		org.omg.CORBA_2_3.portable.OutputStream _output = null;
		try {
			switch (_method_id) {
			case 0: {
				javax.ejb.EJBMetaData _result = _self.getEJBMetaData();
				_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				_output.write_value((java.io.Serializable)_result);
				break;
			}
			case 1: {
				javax.ejb.HomeHandle _result = _self.getHomeHandle();
				_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				_output.write_value((java.io.Serializable)_result);
				break;
			}
			case 2:
			case 3:
				try {
					if (_method_id == 2)
						_self.remove(javax.rmi.CORBA.Util.readAny(_in));
					else
						_self.remove((javax.ejb.Handle)_in.read_value());
					_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createReply();
				}
				catch (javax.ejb.RemoveException _exception) {
					_output = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/RemoveEx:1.0");
					_output.write_value(_exception);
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
