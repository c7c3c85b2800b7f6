/*
 * Holds a TestEJB reference for CORBA out and inout parameters, and reads, writes and types it
 * through TestEJBHelper. value stays null after the no-argument constructor.
 */
package ellalor.ejb;

import org.omg.CORBA.portable.Streamable;

public final class TestEJBHolder
	implements Streamable
{
	public TestEJB value;
	public TestEJBHolder()
	{
	}
	public TestEJBHolder(TestEJB _vis_value)
	{
		value = _vis_value;
	}
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = TestEJBHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		TestEJBHelper.write(output, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return TestEJBHelper.type();
	}
}
