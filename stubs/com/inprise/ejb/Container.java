// Stand-in for the EJB container that the ellalor.ejb classes were generated for, which can't be
// had here. It deploys one session bean on the stand-in ORB: main takes the EJB name, the home
// interface and the bean class. The home is published under the EJB name and, for bind by POA,
// under the POA "/" + EJB name with object id "home"; that POA takes its object ids from the
// container, and each created bean gets the next number ("1", "2", ...) as its id.
package com.inprise.ejb;

import com.inprise.vbroker.CORBA.ORB;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.Policy;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public class Container
{
	private final POA poa;
	private final Class homeInterface, remoteInterface, beanClass;
	private EJBHome home;
	private final AtomicInteger lastId = new AtomicInteger();

	private Container(POA poa, Class homeInterface, Class beanClass) throws NoSuchMethodException
	{
		this.poa = poa;
		this.homeInterface = homeInterface;
		this.remoteInterface = homeInterface.getMethod("create").getReturnType();
		this.beanClass = beanClass;
	}

	public static void main(String[] args) throws Exception
	{
		ORB orb = (ORB)ORB.init(new String[0], null);
		deploy(orb, args[0], Class.forName(args[1]), Class.forName(args[2]));
		System.out.println(args[0] + " deployed");
		orb.run();
	}

	/**
	 * Activates the home in a new POA named after the EJB, publishes it and returns it.
	 */
	public static EJBHome deploy(ORB orb, String ejbName, Class homeInterface, Class beanClass) throws Exception
	{
		POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		root.the_POAManager().activate();
		Container container = new Container(root.create_POA(ejbName, root.the_POAManager(),
			new Policy[] { root.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID) }), homeInterface, beanClass);
		byte[] oid = "home".getBytes("US-ASCII");
		EJBHome home = container.home = (EJBHome)container.activate(oid, homeInterface, container.new HomeTarget());
		orb.publish(((ObjectImpl)home)._ids()[0], ejbName, (ObjectImpl)home);
		orb.publish("/" + ejbName, oid, (ObjectImpl)home);
		return home;
	}

	/**
	 * Activates the generated servant of iface, found by name, for target under oid, and returns its
	 * reference as a stub of iface.
	 */
	private Object activate(byte[] oid, Class iface, InvocationTarget target) throws Exception
	{
		Servant servant = (Servant)Class.forName(iface.getName() + "POAInvokeHandler").getConstructor(InvocationTarget.class).newInstance(target);
		poa.activate_object_with_id(oid, servant);
		return PortableRemoteObject.narrow(poa.id_to_reference(oid), iface);
	}

	/**
	 * The home: create makes a bean and activates it; the EJBHome operations are the container's.
	 */
	class HomeTarget implements InvocationTarget
	{
		public Object invoke(Method method, Object[] args) throws InvocationTargetException
		{
			try {
				switch (method.getName()) {
				case "getEJBMetaData":
					return new MetaData(home, homeInterface, remoteInterface);
				case "getHomeHandle":
					return new HandleImpl(home);
				case "remove":
					if (!(args[0] instanceof Handle))
						throw new RemoveException("A session bean has no primary key");
					((Handle)args[0]).getEJBObject().remove();
					return null;
				default:
					Object bean;
					try {
						bean = beanClass.getConstructor().newInstance();
					}
					catch (Exception e) {
						throw new CreateException("Cannot make " + beanClass.getName() + ": " + e);
					}
					byte[] oid = Integer.toString(lastId.incrementAndGet()).getBytes("US-ASCII");
					BeanTarget target = new BeanTarget(bean, oid);
					return target.object = (EJBObject)activate(oid, remoteInterface, target);
				}
			}
			catch (Exception e) {
				throw new InvocationTargetException(e);
			}
		}
	}

	/**
	 * One bean: its own methods go to the bean by name and parameters, the EJBObject operations
	 * are the container's.
	 */
	class BeanTarget implements InvocationTarget
	{
		private final Object bean;
		private final byte[] oid;
		EJBObject object;

		BeanTarget(Object bean, byte[] oid)
		{
			this.bean = bean;
			this.oid = oid;
		}

		public Object invoke(Method method, Object[] args) throws InvocationTargetException
		{
			try {
				if (method.getDeclaringClass() != EJBObject.class)
					return beanClass.getMethod(method.getName(), method.getParameterTypes()).invoke(bean, args);
				switch (method.getName()) {
				case "getEJBHome":
					return home;
				case "getHandle":
					return new HandleImpl(object);
				case "getPrimaryKey":
					throw new RemoteException("A session bean has no primary key");
				case "isIdentical":
					return ((ObjectImpl)object)._is_equivalent((org.omg.CORBA.Object)args[0]);
				default:
					poa.deactivate_object(oid);
					return null;
				}
			}
			catch (InvocationTargetException e) {
				throw e;
			}
			catch (Exception e) {
				throw new InvocationTargetException(e);
			}
		}
	}

	/**
	 * A Handle or HomeHandle: the reference of the bean or of the home.
	 */
	static class HandleImpl implements Handle, HomeHandle
	{
		private final Object reference;

		HandleImpl(Object reference)
		{
			this.reference = reference;
		}

		public EJBObject getEJBObject()
		{
			return (EJBObject)reference;
		}

		public EJBHome getEJBHome()
		{
			return (EJBHome)reference;
		}
	}

	static class MetaData implements EJBMetaData, Serializable
	{
		private final EJBHome home;
		private final Class homeInterface, remoteInterface;

		MetaData(EJBHome home, Class homeInterface, Class remoteInterface)
		{
			this.home = home;
			this.homeInterface = homeInterface;
			this.remoteInterface = remoteInterface;
		}

		public EJBHome getEJBHome()
		{
			return home;
		}

		public Class getHomeInterfaceClass()
		{
			return homeInterface;
		}

		public Class getRemoteInterfaceClass()
		{
			return remoteInterface;
		}

		public Class getPrimaryKeyClass()
		{
			throw new EJBException("A session bean has no primary key");
		}

		public boolean isSession()
		{
			return true;
		}

		public boolean isStatelessSession()
		{
			return false;
		}
	}
}
