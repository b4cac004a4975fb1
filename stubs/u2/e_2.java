/*
 * Stand-in for the ad service's ad request, under the name the app's build calls it.
 */
package u2;

public class e_2 {

    public e_2(a builder) {
    }

    /** Builds a request. */
    public static class a {
    }
}
