/*
 * Builds Test proxies against a fixed local endpoint URL and names each new stub after the
 * configurable WSDD service name. getTest parses the fixed address and delegates to getTest(URL),
 * which returns null instead of throwing when stub construction raises an AxisFault. The generic
 * getPort lookups route either by interface type or by port local name. getPorts builds a
 * one-entry port set on first use.
 */
package ellalor.generated;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class TestServiceLocator extends Service implements TestService {

    // Use to get a proxy class for Test
    private final String Test_address = "http://localhost:8080/ellalor/services/Test";

    public String getTestAddress() {
        return Test_address;
    }

    // The WSDD service name defaults to the port name.
    private String TestWSDDServiceName = "Test";

    public String getTestWSDDServiceName() {
        return TestWSDDServiceName;
    }

    /**
     * Only stubs created after this call pick up the new name, since the factories read it at
     * creation time.
     */
    public void setTestWSDDServiceName(String name) {
        TestWSDDServiceName = name;
    }

    public Test getTest() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(Test_address);
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getTest(endpoint);
    }

    public Test getTest(URL portAddress) throws ServiceException {
        try {
            TestSoapBindingStub _stub = new TestSoapBindingStub(portAddress, this);
            _stub.setPortName(getTestWSDDServiceName());
            return _stub;
        } catch (AxisFault e) {
            // Callers must check for null here, because an AxisFault is swallowed rather than
            // wrapped as it is in getPort.
            return null;
        }
    }

    /* End of Service Endpoint Address section */
    private HashSet ports = null;

    public TestServiceLocator() {
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Also matches supertypes of Test, so for example asking for Remote.class still yields
            // the Test stub.
            if (Test.class.isAssignableFrom(serviceEndpointInterface)) {
                TestSoapBindingStub _stub = new TestSoapBindingStub(new URL(Test_address), this);
                _stub.setPortName(getTestWSDDServiceName());
                return _stub;
            }
        } catch (Throwable t) {
            // URL parsing and stub construction failures are both wrapped, so this method returns
            // a stub or throws and never returns null.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // A port named Test ignores the requested interface and uses the default address through
        // getTest.
        if ("Test".equals(inputPortName)) {
            return getTest();
        }
        // Any other name still needs a Test-compatible interface, and the resulting stub is then
        // renamed to the full requested QName.
        Remote _stub = getPort(serviceEndpointInterface);
        ((Stub) _stub).setPortName(portName);
        return _stub;
    }

    public QName getServiceName() {
        return new QName("http://service.ellalor", "TestService");
    }

    public Iterator getPorts() {
        // The set is reused after the first call and holds only the unqualified Test name.
        if (ports == null) {
            ports = new HashSet<>();
            ports.add(new QName("Test"));
        }
        return ports.iterator();
    }
}
