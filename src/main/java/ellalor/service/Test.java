/*
 * Server-side operation returning its input twice, e.g. "ab" gives "abab".
 */
package ellalor.service;

public class Test {
    public String dup(String s) {
        return s + s;
    }
}
