/*
 * Declares an empty class with no fields or methods.
 */
package bd.com.cslsoft.icmab.utility;

public class MyWebChromeClient {
}
