/*
 * Calls the dup operation of a SOAP service through Axis. Each call makes a fresh Call from the
 * stub's Service, points it at the endpoint given to the constructor, declares one xsd:string
 * input and an xsd:string result, and invokes it with the argument.
 */
package ellalor.generated;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;

/**
 * Client stub for port Test, binding TestSoapBinding (RPC/encoded). A fault from the server or the
 * network reaches the caller as RemoteException.
 */
public class TestSoapBindingStub extends org.apache.axis.client.Stub implements Test {

    public TestSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // With no Service given, a new Axis Service is made so that _createCall always has one to
        // draw from.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        super.cachedEndpoint = endpointURL;
    }

    public String dup(String s) throws RemoteException {
        Call _call;
        try {
            _call = _createCall();
        } catch (ServiceException e) {
            // AxisFault is a RemoteException, so a failure to make the Call still reaches the
            // caller as the declared type.
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        _call.setTargetEndpointAddress(cachedEndpoint);
        _call.setOperationName(new QName("http://service.ellalor", "dup"));
        _call.addParameter("s", XMLType.XSD_STRING, ParameterMode.IN);
        _call.setReturnType(XMLType.XSD_STRING);
        return (String) _call.invoke(new Object[] { s });
    }

}
