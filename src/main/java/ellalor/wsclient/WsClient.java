/*
 * Command-line client that gets a default-endpoint Test proxy and prints dup("abc").
 */
package ellalor.wsclient;

import ellalor.generated.Test;
import ellalor.generated.TestServiceLocator;

public class WsClient {

    public static void main(String[] args) throws Exception {

        TestServiceLocator loc = new TestServiceLocator();

        Test tst = loc.getTest();
        System.out.println(tst.dup("abc"));

    }

}
