package app.ads;

/**
 * Fills an r5.c_2 slot whose single callback needs no handling.
 */
public class NoOpAdListener implements r5.c_2 {

    @Override
    public final void a() {
        // Do nothing
    }
}
