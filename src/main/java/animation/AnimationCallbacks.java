/*
 * Implementers get two hooks with no arguments, so they need no Animator reference.
 */
package animation;

/**
 * Start and end callbacks of an animation, without the Animator.
 */
public interface AnimationCallbacks {
    void onAnimationStart();

    void onAnimationEnd();
}
