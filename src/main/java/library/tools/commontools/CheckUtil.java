/*
 * Checks the form of a password before it is sent.
 */
package library.tools.commontools;

/**
 * Input checks.
 */
public class CheckUtil {

    /**
     * A password is 6 to 20 characters without spaces.
     */
    public static boolean isPassWd(String password) {
        // matches tests the whole string, and \S rejects tabs and line breaks as well as spaces.
        return password != null && password.matches("\\S{6,20}");
    }
}
