/*
 * Binds a loading activity to one step number so the step can be queued as a Runnable. run only
 * forwards both to the static ActivityLoading.runLoadingStep, which decides what that step does.
 */
package callbacks;

import com.velvolin.GrandPieceOnline.Activites.ActivityLoading;

/**
 * One timed step of the splash screen, posted by ActivityLoading.onCreate.
 */
public class LoadingStepRunnable implements Runnable {
    public final ActivityLoading loading;
    public final int step;

    public LoadingStepRunnable(ActivityLoading loading, int step) {
        this.loading = loading;
        this.step = step;
    }

    @Override
    public void run() {
        ActivityLoading.runLoadingStep(this.loading, this.step);
    }
}
