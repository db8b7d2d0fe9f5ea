package app.callback;

/** Stand-in for the ad SDK: a full-screen ad's callback; onStop when shown, onStart when closed. */
public abstract class LifecycleCallback {
    public final int type;

    public LifecycleCallback(int type) {
        this.type = type;
    }

    public abstract void onStart();

    public abstract void onProgress();

    public abstract void onStop();
}
