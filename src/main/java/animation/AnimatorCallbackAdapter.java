/*
 * Forwards the start and end callbacks of an Android Animator to an AnimationCallbacks object and
 * drops the Animator argument; other callbacks keep the empty defaults of AnimatorListenerAdapter.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An adapter for converting Android {@link Animator} callbacks to {@link AnimationCallbacks}.
 */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallbacks callbacks;

    public AnimatorCallbackAdapter(AnimationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        callbacks.onAnimationStart();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        callbacks.onAnimationEnd();
    }
}
