package util.countable;

/**
 * Marker carrying the type of value a countable works with; it declares no members.
 */
public interface Typed<T> {
}
