/*
 * Binds to the home published as TestEJB on an ORB made from the command-line arguments, creates a
 * bean and prints what dup returns.
 */
package ellalor.ejbclient;

import ellalor.ejb.TestEJB;
import ellalor.ejb.TestEJBHome;
import ellalor.ejb.TestEJBHomeHelper;

import org.omg.CORBA.ORB;

public class EjbClient {

    public static void main(String[] args) throws Exception {

        ORB orb = ORB.init(args, null);

        TestEJBHome home = TestEJBHomeHelper.bind(orb, "TestEJB");
        TestEJB ejb = home.create();
        // Prints "abcabc", since the bean returns its argument twice.
        System.out.println(ejb.dup("abc"));

    }

}
