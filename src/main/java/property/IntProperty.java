package property;

public abstract class IntProperty<T> extends Property {

    public IntProperty(String name) {
        super(name);
    }

    public static void setIntValue(Integer value) {
        setIntValue(value.intValue());
    }

    /**
     * The target object is ignored; a null value fails when unboxed in setIntValue.
     */
    @Override
    public final void set(Object object, Object value) {
        setIntValue((Integer) value);
    }
}
