/*
 * Converts generic CORBA references into TestEJBHome references. narrow puts a reference's
 * delegate into a _TestEJBHome_Stub, and bind has the com.inprise.vbroker ORB find a server object
 * by name or by POA name and object id, then narrows it. read, write, insert and extract carry
 * references through streams and Any values. Every path uses the repository id from id(), which
 * also keys the cached TypeCode.
 */
package ellalor.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class TestEJBHomeHelper {
	private static TypeCode _type;
	private static boolean _initializing;
	public static TestEJBHome narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}
	public static TestEJBHome unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}
	/**
	 * Returns null on null input, and returns the object unchanged if it already is a TestEJBHome.
	 * Otherwise, when is_a is false, the reference is asked via _is_a, possibly a remote call,
	 * whether it supports id(), and BAD_PARAM is thrown if it does not. The stub reuses the source
	 * delegate, so both address the same remote object.
	 */
	private static TestEJBHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof TestEJBHome)
			return (TestEJBHome)obj;
		if (!is_a && !obj._is_a(id()))
			throw new BAD_PARAM();
		ObjectImpl _obj = (ObjectImpl)obj;
		_TestEJBHome_Stub result = new _TestEJBHome_Stub();
		Delegate _delegate = _obj._get_delegate();
		result._set_delegate(_delegate);
		return result;
	}
	public static TestEJBHome bind(ORB orb) {
		return bind(orb, null, null, null);
	}
	public static TestEJBHome bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}
	public static TestEJBHome bind(ORB orb, String name, String host, BindOptions _options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// bind was given this repository id, so the narrow skips a second type check.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, _options), true);
	}
	public static TestEJBHome bind(ORB orb, String fullPoaName, byte[] oid) {
		return bind(orb, fullPoaName, oid, null, null);
	}
	public static TestEJBHome bind(ORB orb, String fullPoaName, byte[] oid, String host, BindOptions _options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(fullPoaName, oid, host, _options), true);
	}
	public Object read_Object(InputStream istream) {
		return read(istream);
	}
	public void write_Object(OutputStream ostream, Object obj) {
		if(!(obj instanceof TestEJBHome))
			throw new BAD_PARAM();
		else
	 		write(ostream, (TestEJBHome)obj);
	}
	public String get_id() {
		return id();
	}
	public TypeCode get_type() {
		return type();
	}
	private static ORB _orb() {
		return ORB.init();
	}
	public static TestEJBHome read(InputStream _input) {
		// The narrow is unchecked.
		return narrow(_input.read_Object(TestEJBHome.class), true);
	}
	public static void write(OutputStream _output, TestEJBHome _vis_value) {
		_output.write_Object((org.omg.CORBA.Object)_vis_value);
	}
	public static void insert(org.omg.CORBA.Any any, TestEJBHome _vis_value) {
		any.insert_Object((org.omg.CORBA.Object)_vis_value, type());
	}
	/**
	 * extract uses the checked narrow, whereas read does not, so a wrongly typed reference fails
	 * here with BAD_PARAM.
	 */
	public static TestEJBHome extract(org.omg.CORBA.Any any) {
		org.omg.CORBA.Object _obj = any.extract_Object();
		TestEJBHome _vis_value = narrow(_obj);
		return _vis_value;
	}
	public static TypeCode type() {
		// The TypeCode is created lazily by the first caller, under a lock on TypeCode.class.
		// Later callers get the cached instance.
		if (_type == null) {
			synchronized(TypeCode.class) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "TestEJBHome");
			}
		}
		return _type;
	}
	public static String id() {
		return "RMI:ellalor.ejb.TestEJBHome:0000000000000000";
	}
}
