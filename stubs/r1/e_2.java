package r1;

/**
 * Stand-in for the obfuscated AdMob-type SDK's ad request. It carries nothing: no ad service is
 * asked.
 */
public class e_2 {

    /** The request builder: new e_2.a_2().a() builds a request. */
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
