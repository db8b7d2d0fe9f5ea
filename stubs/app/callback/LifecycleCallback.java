package app.callback;

/** Stand-in for the ad SDK: a full-screen ad's callback, told when the ad is shown and dismissed. */
public abstract class LifecycleCallback {
    public final int type;

    public LifecycleCallback(int type) {
        this.type = type;
    }

    public abstract void onAdDismissed();

    public abstract void onProgress();

    public abstract void onAdShowed();
}
