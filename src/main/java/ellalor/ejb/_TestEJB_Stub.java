/*
 * Turns each TestEJB call into a CORBA request on the inherited Stub, in the same pattern as
 * _TestEJBHome_Stub. Each method opens the request by operation name, writes its arguments,
 * invokes, reads the reply and always releases it. It repeats the call on RemarshalException and
 * maps system exceptions to RemoteException. Only remove declares a user exception, which it
 * decodes with _TestEJBHome_Stub.userException; every other user exception reply becomes
 * UnexpectedException. The EJBObject accessors travel under the attribute names _get_handle,
 * _get_EJBHome and _get_primaryKey.
 */
package ellalor.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for TestEJB over RMI-IIOP. Each call sends the operation name of TestEJBPOA's table;
 * a CORBA system exception reaches the caller as RemoteException.
 */
public class _TestEJB_Stub
	extends javax.rmi.CORBA.Stub
	implements TestEJB
{
	/**
	 * Only TestEJBHelper's id is listed, so local type checks see this stub as a TestEJB alone.
	 */
	public String[] _ids()
	{
		return new String[] { TestEJBHelper.id() };
	}
	public String dup(String str)
		throws RemoteException
	{
		InputStream _input = null;
		try {
			OutputStream _output = _request("dup", true);
			// Both the argument and the result go as a boxed wide-string value rather than a plain
			// IDL string.
			org.omg.CORBA.WStringValueHelper.write(_output, str);
			_input = _invoke(_output);
			return org.omg.CORBA.WStringValueHelper.read(_input);
		} catch(ApplicationException ex) {
			throw new UnexpectedException(ex.getId());
		} catch(RemarshalException ex) {
			// The request is resent with the same argument when the ORB asks for remarshaling.
			return dup(str);
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public Handle getHandle()
		throws RemoteException
	{
		InputStream _input = null;
		try {
			_input = _invoke(_request("_get_handle", true));
			// The handle is a valuetype, read back as the serializable object the servant wrote.
			return (Handle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value();
		} catch(ApplicationException ex) {
			throw new UnexpectedException(ex.getId());
		} catch(RemarshalException ex) {
			return getHandle();
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public EJBHome getEJBHome()
		throws RemoteException
	{
		InputStream _input = null;
		try {
			_input = _invoke(_request("_get_EJBHome", true));
			// The home comes back as an object reference, and the cast relies on the ORB returning
			// a stub that implements EJBHome; TestEJBTest casts it further to TestEJBHome.
			return (EJBHome)_input.read_Object();
		} catch(ApplicationException ex) {
			throw new UnexpectedException(ex.getId());
		} catch(RemarshalException ex) {
			return getEJBHome();
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public Object getPrimaryKey()
		throws RemoteException
	{
		InputStream _input = null;
		try {
			_input = _invoke(_request("_get_primaryKey", true));
			// The key is read as an any, which can carry any Java object; for a session bean this
			// call ends in RemoteException instead.
			return Util.readAny(_input);
		} catch(ApplicationException ex) {
			throw new UnexpectedException(ex.getId());
		} catch(RemarshalException ex) {
			return getPrimaryKey();
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public void remove()
		throws RemoteException, RemoveException
	{
		InputStream _input = null;
		try {
			_input = _invoke(_request("remove", true));
		} catch(ApplicationException ex) {
			// A RemoveException is decoded here exactly as in the home's two remove operations.
			throw _TestEJBHome_Stub.userException(ex, "IDL:javax/ejb/RemoveEx:1.0", RemoveException.class);
		} catch(RemarshalException ex) {
			remove();
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public boolean isIdentical(EJBObject obj)
		throws RemoteException
	{
		InputStream _input = null;
		try {
			OutputStream _output = _request("isIdentical", true);
			// The other bean goes as a remote object reference, and the reply is a single boolean.
			Util.writeRemoteObject(_output, obj);
			_input = _invoke(_output);
			return _input.read_boolean();
		} catch(ApplicationException ex) {
			throw new UnexpectedException(ex.getId());
		} catch(RemarshalException ex) {
			return isIdentical(obj);
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
}
