/*
 * Starts Jetty once for the class and stops it afterwards, so every test calls a live service over
 * HTTP. The tests cover getTest with an explicit address, getPort by interface and by port name,
 * and the output WsClient prints. They also cover the failures for an interface with no stub and
 * for an address where nothing listens.
 */
package ellalor.generated;

import static org.junit.Assert.*;

import ellalor.wsclient.WsClient;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Serves the web app of src/main/webapp under /ellalor on port 8080, the address that the locator
 * names, and calls it through the generated client.
 */
public class TestServiceLocatorTest {

    static Server server;

    @BeforeClass
    public static void start() throws Exception {
        server = new Server(8080);
        WebAppContext app = new WebAppContext("src/main/webapp", "/ellalor");
        // Parent-first loading makes the web app use classes already on the test classpath rather
        // than loading its own copies.
        app.setParentLoaderPriority(true);
        server.setHandler(app);
        server.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @org.junit.Test
    public void dupOverSoap() throws Exception {
        Test test = new TestServiceLocator().getTest(new URL("http://localhost:8080/ellalor/services/Test"));
        assertEquals("abcabc", test.dup("abc"));
        // A null argument arrives as null rather than a fault, and the service doubles it into
        // "nullnull".
        assertEquals("nullnull", test.dup(null));
    }

    @org.junit.Test
    public void wsClientPrintsAbcabc() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // System.out is swapped to capture what main prints, and restored in finally even if main
        // throws.
        System.setOut(new PrintStream(out, true));
        try {
            WsClient.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        // trim drops the line ending that println adds.
        assertEquals("abcabc", out.toString().trim());
    }

    @org.junit.Test
    public void getPortByInterfaceAndByPortName() throws Exception {
        TestServiceLocator locator = new TestServiceLocator();
        // Given only the interface, getPort uses the locator's own address for the service.
        assertEquals("xx", ((Test)locator.getPort(Test.class)).dup("x"));
        QName other = new QName("http://service.ellalor", "Other");
        // Asking by another port name still returns a Test stub, and its port name is the one
        // asked for.
        assertEquals(other, ((Stub)locator.getPort(other, Test.class)).getPortName());
    }

    @org.junit.Test(expected = ServiceException.class)
    public void getPortOfAnInterfaceWithNoStub() throws Exception {
        // Remote has no generated stub, so the locator throws ServiceException.
        new TestServiceLocator().getPort(Remote.class);
    }

    @org.junit.Test(expected = RemoteException.class)
    public void callWhereNothingListens() throws Exception {
        // Nothing listens on port 1, so the connection fails and reaches the caller as
        // RemoteException.
        new TestServiceLocator().getTest(new URL("http://localhost:1/ellalor/services/Test")).dup("abc");
    }
}
