package r1;

/**
 * Stand-in for the obfuscated AdMob-type SDK's ad listener: told on the main looper whether a load
 * succeeded.
 */
public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
