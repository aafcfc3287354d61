package base;

/**
 * Marker for the countable types; it declares no members.
 */
public interface Base {
}
