/*
 * Contract for screens that take part in Back handling; the returned boolean tells the caller
 * whether to go back.
 */
package navigation;

/** A screen's Back: true lets the activity go back, false means the screen handled it. */
public interface BackPressHandler {
    boolean onBackPressed();
}
