/*
 * Converts generic CORBA references into TestEJB references. narrow wraps a reference's delegate
 * in a _TestEJB_Stub, and bind asks the com.inprise.vbroker ORB to locate a server object, then
 * narrows the result. read, write, insert and extract move references through streams and Any
 * values. id() supplies the one repository id that type checks, binding and the lazily built
 * TypeCode all share.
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

public final class TestEJBHelper {
	private static TypeCode _type;
	private static boolean _initializing;
	public static TestEJB narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}
	public static TestEJB unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}
	/**
	 * Returns null for a null input, and returns the object itself if it already implements
	 * TestEJB. Otherwise, unless is_a is true, it asks the reference whether it supports id(),
	 * which may reach the server, and throws BAD_PARAM if not. The new stub shares the source's
	 * delegate, so it talks to the same remote object.
	 */
	private static TestEJB narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof TestEJB)
			return (TestEJB)obj;
		if (!is_a && !obj._is_a(id()))
			throw new BAD_PARAM();
		ObjectImpl _obj = (ObjectImpl)obj;
		_TestEJB_Stub result = new _TestEJB_Stub();
		Delegate _delegate = _obj._get_delegate();
		result._set_delegate(_delegate);
		return result;
	}
	public static TestEJB bind(ORB orb) {
		return bind(orb, null, null, null);
	}
	public static TestEJB bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}
	public static TestEJB bind(ORB orb, String name, String host, BindOptions _options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// The bind already asked for this repository id, so the narrow skips the _is_a check.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, _options), true);
	}
	public static TestEJB bind(ORB orb, String fullPoaName, byte[] oid) {
		return bind(orb, fullPoaName, oid, null, null);
	}
	public static TestEJB bind(ORB orb, String fullPoaName, byte[] oid, String host, BindOptions _options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(fullPoaName, oid, host, _options), true);
	}
	public Object read_Object(InputStream istream) {
		return read(istream);
	}
	public void write_Object(OutputStream ostream, Object obj) {
		if(!(obj instanceof TestEJB))
			throw new BAD_PARAM();
		else
	 		write(ostream, (TestEJB)obj);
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
	public static TestEJB read(InputStream _input) {
		// The narrow is unchecked.
		return narrow(_input.read_Object(TestEJB.class), true);
	}
	public static void write(OutputStream _output, TestEJB _vis_value) {
		_output.write_Object((org.omg.CORBA.Object)_vis_value);
	}
	public static void insert(org.omg.CORBA.Any any, TestEJB _vis_value) {
		any.insert_Object((org.omg.CORBA.Object)_vis_value, type());
	}
	/**
	 * Unlike read, this uses the checked narrow, so a reference of the wrong type raises
	 * BAD_PARAM.
	 */
	public static TestEJB extract(org.omg.CORBA.Any any) {
		org.omg.CORBA.Object _obj = any.extract_Object();
		TestEJB _vis_value = narrow(_obj);
		return _vis_value;
	}
	public static TypeCode type() {
		// The TypeCode is built once, on first use. The second null test inside the lock stops two
		// threads from both creating it.
		if (_type == null) {
			synchronized(TypeCode.class) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "TestEJB");
			}
		}
		return _type;
	}
	public static String id() {
		return "RMI:ellalor.ejb.TestEJB:0000000000000000";
	}
}
