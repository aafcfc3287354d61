/*
 * Property whose generic set casts the value to Float and unboxes it into the abstract setValue; a
 * null value fails on unboxing.
 */
package property;

public abstract class FloatProperty<T> extends Property {
    @Override
    public final void set(Object object, Object value) {
        setValue((T) object, (Float) value);
    }

    public abstract void setValue(T object, float value);

    public FloatProperty(String name) {
        super(name);
    }
}
