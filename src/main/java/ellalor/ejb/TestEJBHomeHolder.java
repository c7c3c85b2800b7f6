/*
 * Carries a TestEJBHome reference for CORBA out and inout parameters, and delegates reading,
 * writing and the TypeCode to TestEJBHomeHelper. value is null until it is set or read.
 */
package ellalor.ejb;

import org.omg.CORBA.portable.Streamable;

public final class TestEJBHomeHolder
	implements Streamable
{
	public TestEJBHome value;
	public TestEJBHomeHolder()
	{
	}
	public TestEJBHomeHolder(TestEJBHome _vis_value)
	{
		value = _vis_value;
	}
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = TestEJBHomeHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		TestEJBHomeHelper.write(output, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return TestEJBHomeHelper.type();
	}
}
