package property;

public abstract class IntProperty<T> extends Property {

    public IntProperty(String name) {
        super(name);
    }

    public abstract void setValue(T object, int value);

    /**
     * A null value fails on unboxing and a non-Integer fails on the cast, before setValue runs.
     */
    @Override
    public final void set(Object object, Object value) {
        setValue((T) object, (Integer) value);
    }
}
