package util.countable.group;

/**
 * Marker for a group of values; it declares no members.
 */
public interface Group<V> {
}
