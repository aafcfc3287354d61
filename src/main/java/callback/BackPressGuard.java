/*
 * A single boolean method, so a lambda can serve as the guard.
 */
package callback;

/** BaseActivity's Back guard: Back proceeds only when it answers true. */
public interface BackPressGuard {
    boolean canGoBack();
}
