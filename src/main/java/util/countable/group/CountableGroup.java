/*
 * Extends Group with the same parameter V and declares no members of its own.
 */
package util.countable.group;

public interface CountableGroup<V> extends Group<V> {
}
