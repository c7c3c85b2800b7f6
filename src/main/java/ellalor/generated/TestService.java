/*
 * Service contract that hands out Test proxies, for the default address or a caller-given URL.
 */
package ellalor.generated;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface TestService extends Service {
    public String getTestAddress();

    public Test getTest() throws ServiceException;

    public Test getTest(URL portAddress) throws ServiceException;
}
