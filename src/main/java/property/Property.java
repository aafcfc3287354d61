/*
 * Named accessor for a value of type V on an object of type T; subclasses must supply get, and set
 * throws as read-only unless it is overridden.
 */
package property;

public abstract class Property<T, V> {

    public final String name;

    public void set(T object, V value) {
        throw new UnsupportedOperationException("Property " + this.name + " is read-only");
    }

    public Property(String name) {
        this.name = name;
    }

    public abstract V get(T object);
}
