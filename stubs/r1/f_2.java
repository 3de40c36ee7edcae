package r1;

/**
 * Stand-in for the obfuscated AdMob-type SDK's ad size, in dp.
 */
public class f_2 {
    /** The standard banner. */
    public static final f_2 l = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
