/*
 * Turns each TestEJBHome call into a CORBA request on the inherited Stub. _request opens the
 * request by operation name, any arguments are written into it, _invoke sends it, and the reply is
 * read as a reference or a value. Every method releases the reply in finally, repeats the same
 * call on RemarshalException and maps CORBA system exceptions with Util.mapSystemException. User
 * exception replies go to userException, which create, both removes here and _TestEJB_Stub's
 * remove share.
 */
package ellalor.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for TestEJBHome over RMI-IIOP. Each call sends the operation name of
 * TestEJBHomePOA's table; a CORBA system exception reaches the caller as RemoteException.
 */
public class _TestEJBHome_Stub
	extends javax.rmi.CORBA.Stub
	implements TestEJBHome
{
	/**
	 * ObjectImpl's local type checks answer from this array, which lists only the home's
	 * repository id from TestEJBHomeHelper.
	 */
	public String[] _ids()
	{
		return new String[] { TestEJBHomeHelper.id() };
	}
	public TestEJB create()
		throws CreateException, RemoteException
	{
		InputStream _input = null;
		try {
			// The true flag asks for a reply, and TestEJBHelper.read turns the returned reference
			// into a TestEJB stub.
			_input = _invoke(_request("create", true));
			return TestEJBHelper.read(_input);
		} catch(ApplicationException ex) {
			// CreateException is the only user exception create declares, so the id check in
			// userException turns any other id into UnexpectedException.
			throw userException(ex, "IDL:javax/ejb/CreateEx:1.0", CreateException.class);
		} catch(RemarshalException ex) {
			// The ORB asks for the request to be sent again, so the whole call is repeated and its
			// result returned.
			return create();
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			// _input is still null if _invoke threw, and the release runs anyway so the ORB can
			// free whatever reply it holds.
			_releaseReply(_input);
		}
	}
	public EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		InputStream _input = null;
		try {
			_input = _invoke(_request("_get_EJBMetaData", true));
			// EJBMetaData comes back as a valuetype, so the CORBA 2.3 stream's read_value rebuilds
			// the serialized object.
			return (EJBMetaData)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value();
		} catch(ApplicationException ex) {
			// No user exception is declared here, so any reported one becomes UnexpectedException
			// carrying its repository id.
			throw new UnexpectedException(ex.getId());
		} catch(RemarshalException ex) {
			return getEJBMetaData();
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public HomeHandle getHomeHandle()
		throws RemoteException
	{
		InputStream _input = null;
		try {
			_input = _invoke(_request("_get_homeHandle", true));
			return (HomeHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value();
		} catch(ApplicationException ex) {
			throw new UnexpectedException(ex.getId());
		} catch(RemarshalException ex) {
			return getHomeHandle();
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public void remove(Object primaryKey)
		throws RemoteException, RemoveException
	{
		InputStream _input = null;
		try {
			OutputStream _output = _request("remove__java_lang_Object", true);
			// The key goes as an any so that any Java object can be sent. The reply has no result,
			// so nothing is read back.
			Util.writeAny(_output, primaryKey);
			_input = _invoke(_output);
		} catch(ApplicationException ex) {
			throw userException(ex, "IDL:javax/ejb/RemoveEx:1.0", RemoveException.class);
		} catch(RemarshalException ex) {
			// For a void method the retry's own handling covers the outcome, and control then
			// falls through to the release.
			remove(primaryKey);
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	public void remove(Handle handle)
		throws RemoteException, RemoveException
	{
		InputStream _input = null;
		try {
			// The handle is written as a value, the same form in which getHandle reads one back.
			OutputStream _output = _request("remove__javax_ejb_Handle", true);
			((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(handle);
			_input = _invoke(_output);
		} catch(ApplicationException ex) {
			throw userException(ex, "IDL:javax/ejb/RemoveEx:1.0", RemoveException.class);
		} catch(RemarshalException ex) {
			remove(handle);
		} catch(SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_input);
		}
	}
	/**
	 * Reads the user exception that the servant wrote, its id and then the exception as a value.
	 * Any other id gives UnexpectedException.
	 */
	static <E extends Exception> E userException(ApplicationException ex, String id, Class<E> type)
		throws UnexpectedException
	{
		// The exception reply is read in order: first the id string, then the exception value.
		org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
		// Example: a reply carrying IDL:javax/ejb/RemoveEx:1.0, checked against create's CreateEx
		// id, fails the equals and becomes UnexpectedException with ex.getId().
		if(!_in.read_string().equals(id))
			throw new UnexpectedException(ex.getId());
		// read_value with the class unmarshals the value as that type, and type.cast gives the
		// caller a typed exception without an unchecked cast.
		return type.cast(_in.read_value(type));
	}
}
