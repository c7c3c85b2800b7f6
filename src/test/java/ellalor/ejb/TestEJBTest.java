/*
 * Deploys two homes once for the whole class on a single shared ORB, then runs each scenario
 * through bind, create and calls over IIOP. The TestEJB home makes ellalor.service.Test beans. The
 * Abstract home is given Number, which is abstract, so every create on it fails. The tests depend
 * on deploy having run, but not on one another's order.
 */
package ellalor.ejb;

import static org.junit.Assert.*;

import com.inprise.ejb.Container;

import java.nio.file.Files;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Deploys the bean through the container stand-in on this JVM's ORB and calls it over IIOP through
 * the project's own stubs and Helpers.
 */
public class TestEJBTest {

	static com.inprise.vbroker.CORBA.ORB orb;

	@BeforeClass
	public static void deploy() throws Exception {
		System.setProperty("vbroker.bind.dir", Files.createTempDirectory("bind").toString());
		// The cast is needed because Container.deploy takes the vbroker ORB type.
		orb = (com.inprise.vbroker.CORBA.ORB)ORB.init(new String[0], null);
		Container.deploy(orb, "TestEJB", TestEJBHome.class, ellalor.service.Test.class);
		Container.deploy(orb, "Abstract", TestEJBHome.class, Number.class);
	}

	@Test
	public void bindCreateAndDup() throws Exception {
		TestEJBHome home = TestEJBHomeHelper.bind(orb, "TestEJB");
		TestEJB ejb = home.create();
		// Both references are the generated stubs, so the calls below really cross IIOP.
		assertTrue(home instanceof _TestEJBHome_Stub);
		assertTrue(ejb instanceof _TestEJB_Stub);
		assertEquals("abcabc", ejb.dup("abc"));
	}

	@Test
	public void bindByPoaNameAndObjectIdFindsTheSameHome() throws Exception {
		// Binds by POA name and object id, the second name under which Container.deploy publishes
		// the home; "/TestEJB" and "home" must match what deploy uses.
		TestEJBHome home = TestEJBHomeHelper.bind(orb, "/TestEJB", "home".getBytes("US-ASCII"));
		assertTrue(((ObjectImpl)home)._is_equivalent((ObjectImpl)TestEJBHomeHelper.bind(orb, "TestEJB")));
		assertEquals("xyxy", home.create().dup("xy"));
	}

	@Test(expected = CreateException.class)
	public void aBeanThatCannotBeMadeGivesCreateException() throws Exception {
		// The container cannot construct a Number, so the CreateException travels back as a user
		// exception and the stub rebuilds it.
		TestEJBHomeHelper.bind(orb, "Abstract").create();
	}

	@Test(expected = BAD_OPERATION.class)
	public void anUnknownOperationGivesBadOperation() throws Exception {
		ObjectImpl home = (ObjectImpl)TestEJBHomeHelper.bind(orb, "TestEJB");
		// Sends a request under an operation name no dispatcher knows, through the stub's raw
		// request methods.
		home._invoke(home._request("nosuch", true));
	}

	@Test
	public void ejbObjectOperations() throws Exception {
		TestEJBHome home = TestEJBHomeHelper.bind(orb, "TestEJB");
		TestEJB ejb = home.create();
		TestEJB other = home.create();
		// The returned home works as a home: a bean made through it doubles "a" into "aa".
		assertEquals("aa", ((TestEJBHome)ejb.getEJBHome()).create().dup("a"));
		// Each create gets the next object id, so a bean is identical to itself but not to the
		// second bean.
		assertTrue(ejb.isIdentical(ejb));
		assertFalse(ejb.isIdentical(other));
		assertEquals("bb", ((TestEJB)ejb.getHandle().getEJBObject()).dup("b"));
		// The container throws RemoteException because a session bean has no primary key.
		assertThrows(RemoteException.class, () -> ejb.getPrimaryKey());
		// remove deactivates the bean's object, so the next call on the same stub fails as
		// NoSuchObjectException.
		ejb.remove();
		assertThrows(NoSuchObjectException.class, () -> ejb.dup("c"));
	}

	@Test
	public void ejbHomeOperations() throws Exception {
		TestEJBHome home = TestEJBHomeHelper.bind(orb, "TestEJB");
		EJBMetaData meta = home.getEJBMetaData();
		assertEquals(TestEJBHome.class, meta.getHomeInterfaceClass());
		assertEquals(TestEJB.class, meta.getRemoteInterfaceClass());
		// The container's metadata always reports a session bean.
		assertTrue(meta.isSession());
		assertEquals("dd", ((TestEJBHome)home.getHomeHandle().getEJBHome()).create().dup("d"));
		TestEJB ejb = home.create();
		home.remove(ejb.getHandle());
		assertThrows(NoSuchObjectException.class, () -> ejb.dup("e"));
		// A plain key is refused with RemoveException, sent as a user exception and rebuilt by the
		// home stub's userException.
		assertThrows(RemoveException.class, () -> home.remove("key"));
	}

	@Test
	public void helpersRefuseOtherTypesAndOrbs() throws Exception {
		org.omg.CORBA.Object home = (ObjectImpl)TestEJBHomeHelper.bind(orb, "TestEJB");
		// Each call below must fail with BAD_PARAM: narrowing the home to TestEJB, binding through
		// the default singleton ORB, and writing a String as the home.
		assertThrows(BAD_PARAM.class, () -> TestEJBHelper.narrow(home));
		assertThrows(BAD_PARAM.class, () -> TestEJBHomeHelper.bind(ORB.init(), "TestEJB"));
		assertThrows(BAD_PARAM.class, () -> new TestEJBHomeHelper().write_Object(orb.create_output_stream(), "TestEJB"));
	}

	@Test
	public void anyAndHolderCarryAWorkingReference() throws Exception {
		TestEJB ejb = TestEJBHomeHelper.bind(orb, "TestEJB").create();
		Any any = orb.create_any();
		// The reference must survive both an Any and a holder's write and read through a stream
		// and still reach the bean.
		TestEJBHelper.insert(any, ejb);
		assertEquals("ff", TestEJBHelper.extract(any).dup("f"));
		OutputStream out = orb.create_output_stream();
		new TestEJBHolder(ejb)._write(out);
		TestEJBHolder holder = new TestEJBHolder();
		holder._read(out.create_input_stream());
		assertEquals("gg", holder.value.dup("g"));
	}
}
