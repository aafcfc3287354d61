/*
 * Writes Java values as JSON through one Android JsonWriter, and serves as both the object and the
 * value encoder context handed to registered encoders. encodeValue picks a branch by runtime type.
 * Null, numbers, arrays, collections and string-keyed maps are written directly. After those come
 * an exact-class object encoder wrapped in a JSON object, then an exact-class value encoder
 * writing a bare value, then enum names, and anything left goes to the fallback encoder inside an
 * object. Encoders write back through the add overloads, which route to encodeField or the private
 * name/value helpers, so nested values recurse into encodeValue on the same writer.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

  public final JsonWriter jsonWriter;
  /**
   * Looked up with the value's exact runtime class, so a subclass of a registered type does not
   * match its parent's encoder.
   */
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  /**
   * Used last, for any non-null value that no branch or registered encoder handles; its output is
   * wrapped in beginObject/endObject.
   */
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * When true, encodeField skips a null value entirely, writing neither the name nor a null.
   */
  public final boolean ignoreNullValues;

  /**
   * Read by ensureOpen; once it is false, every helper that calls ensureOpen throws
   * IllegalStateException.
   */
  public boolean open = true;

  public JsonValueWriter(
      Writer writer,
      HashMap objectEncoders,
      HashMap valueEncoders,
      ObjectEncoder<Object> fallbackEncoder,
      boolean ignoreNullValues) {
    // All output goes through this single JsonWriter, which tracks nesting and commas; an
    // encoder's fields therefore land in whichever object or array is open at that moment.
    this.jsonWriter = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  /**
   * Encodes a single value.
   *
   * <p>The value can be null, a {@link Number}, an array, a {@link Collection}, a {@link Map} with
   * string keys, anything that has a matching object or value encoder, or an {@link Enum}; anything
   * else goes to the fallback encoder.
   */
  public JsonValueWriter encodeValue(Object o) throws IOException {
    if (o == null) {
      return nullValue();
    } else if (o instanceof Number) {
      return value((Number) o);
    } else if (o.getClass().isArray()) {
      // byte[] is checked before the generic array branch so it becomes one Base64 string rather
      // than an array of numbers.
      if (o instanceof byte[]) {
        return value((byte[]) o);
      }
      beginArray();
      if (o instanceof int[]) {
        for (int x : (int[]) o) {
          jsonWriter.value(x);
        }
      } else if (o instanceof long[]) {
        for (long x : (long[]) o) {
          value(x);
        }
      } else if (o instanceof double[]) {
        for (double x : (double[]) o) {
          value(x);
        }
      } else if (o instanceof boolean[]) {
        for (boolean x : (boolean[]) o) {
          jsonWriter.value(x);
        }
      } else if (o instanceof float[]) {
        for (float x : (float[]) o) {
          // Floats widen to double, which shows the exact binary value: 0.1f is written as
          // 0.10000000149011612.
          value((double) x);
        }
      } else if (o instanceof short[]) {
        for (short x : (short[]) o) {
          value((long) x);
        }
      } else if (o instanceof char[]) {
        // Each char is written as a one-character string.
        for (char x : (char[]) o) {
          value(String.valueOf(x));
        }
      } else if (o instanceof Number[]) {
        // Elements go back through encodeValue, so a null element becomes JSON null and the rest
        // take the Number branch.
        for (Number n : (Number[]) o) {
          encodeValue(n);
        }
      } else {
        // Any other reference array recurses per element, so elements may themselves be arrays,
        // maps or encoder-backed objects.
        for (Object e : (Object[]) o) {
          encodeValue(e);
        }
      }

      return endArray();
    } else if (o instanceof Collection) {
      Collection<?> collection = (Collection<?>) o;
      beginArray();
      for (Object e : collection) {
        encodeValue(e);
      }
      return endArray();
    } else if (o instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) o;
      beginObject();
      // Entries are written in the map's own iteration order, so a HashMap gives no fixed field
      // order.
      for (Map.Entry<?, ?> e : map.entrySet()) {
        Object key = e.getKey();
        // A non-String key shows up as the ClassCastException from this cast and is rethrown as
        // EncodingException, naming the key and its type.
        try {
          encodeField(e.getValue(), (String) key);
        } catch (ClassCastException ex) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              ex);
        }
      }
      return endObject();
    }

    // Object encoders are tried before value encoders, so a class registered in both maps is
    // written as a JSON object.
    ObjectEncoder objectEncoder = objectEncoders.get(o.getClass());
    if (objectEncoder != null) {
      beginObject();
      objectEncoder.encode(o, this);
      return endObject();
    }

    ValueEncoder valueEncoder = valueEncoders.get(o.getClass());
    if (valueEncoder != null) {
      // The value encoder writes a bare value through the ValueEncoderContext add overloads, so no
      // object is opened around it.
      valueEncoder.encode(o, this);
      return this;
    } else if (o instanceof Enum<?>) {
      // An enum with neither kind of encoder is written by name, so a constant RED becomes "RED";
      // the ordinal is not used.
      return value(((Enum<?>) o).name());
    }

    beginObject();
    fallbackEncoder.encode(o, this);
    return endObject();
  }

  /**
   * Writes a name/value pair into the open object. With ignoreNullValues false a null is written
   * as "name": null; with it true the field is left out.
   */
  public JsonValueWriter encodeField(Object o, String name) throws IOException {
    if (ignoreNullValues) {
      if (o == null) {
        return this;
      }
      name(name);
      return encodeValue(o);
    }

    return name(name).encodeValue(o);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor name, Object value)
      throws IOException {
    return encodeField(value, name.getName());
  }

  /**
   * The primitive adds skip encodeField, so ignoreNullValues never applies to them.
   */
  @Override
  public ObjectEncoderContext add(FieldDescriptor name, boolean value)
      throws IOException {
    return name(name.getName()).value(value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor name, long value)
      throws IOException {
    return name(name.getName()).value(value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor name, int value)
      throws IOException {
    return name(name.getName()).value(value);
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, Object value) throws IOException {
    return encodeField(value, name);
  }

  @Override
  public ObjectEncoderContext add(String name, double value) throws IOException {
    return name(name).value(value);
  }

  @Override
  public ObjectEncoderContext add(String name, int value) throws IOException {
    // The int widens to long, so the JsonWriter long overload writes it with no decimal point.
    return name(name).value((long) value);
  }

  @Override
  public ObjectEncoderContext add(String name, long value) throws IOException {
    return name(name).value(value);
  }

  @Override
  public ObjectEncoderContext add(String name, boolean value) throws IOException {
    return name(name).value(value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor name, float value) throws IOException {
    return name(name.getName()).value((double) value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor name, double value) throws IOException {
    return name(name.getName()).value(value);
  }

  /**
   * Writes the fields of the value's object encoder into the current object, with no object of
   * its own.
   */
  @Override
  public ObjectEncoderContext inline(Object value) throws IOException {
    // Lookup is by exact class only; value encoders, the enum branch and the fallback are not
    // tried. The fields go into the object the caller already has open, so this belongs inside
    // another object encoder's encode call.
    ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
    if (objectEncoder == null) {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
    objectEncoder.encode(value, this);
    return this;
  }

  /**
   * This writer keeps no child contexts, so nested objects go through a registered ObjectEncoder
   * instead.
   */
  @Override
  public ObjectEncoderContext nested(String name) throws IOException {
    throw new EncodingException("Nested contexts are not supported; register an ObjectEncoder for " + name);
  }

  @Override
  public ObjectEncoderContext nested(FieldDescriptor name) throws IOException {
    return nested(name.getName());
  }

  @Override
  public ValueEncoderContext add(float value) throws IOException {
    // Widened like float arrays, so 0.1f comes out as 0.10000000149011612.
    return value((double) value);
  }

  @Override
  public ValueEncoderContext add(double value) throws IOException {
    return value(value);
  }

  @Override
  public ValueEncoderContext add(int value) throws IOException {
    return value((long) value);
  }

  @Override
  public ValueEncoderContext add(long value) throws IOException {
    return value(value);
  }

  @Override
  public ValueEncoderContext add(byte[] bytes) throws IOException {
    return value(bytes);
  }

  private JsonValueWriter nullValue() throws IOException {
    jsonWriter.nullValue();
    return this;
  }

  private JsonValueWriter name(String name) throws IOException {
    ensureOpen();
    jsonWriter.name(name);
    return this;
  }

  private JsonValueWriter value(long number) throws IOException {
    ensureOpen();
    jsonWriter.value(number);
    return this;
  }

  private JsonValueWriter value(double number) throws IOException {
    jsonWriter.value(number);
    return this;
  }

  private JsonValueWriter value(boolean value) throws IOException {
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }

  private JsonValueWriter value(byte[] bytes) throws IOException {
    ensureOpen();
    // NO_WRAP keeps the Base64 text on one line; for example the bytes {1, 2, 3} are written as
    // "AQID".
    jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
    return this;
  }

  private JsonValueWriter value(String value) throws IOException {
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }

  private JsonValueWriter value(Number number) throws IOException {
    jsonWriter.value(number);
    return this;
  }

  private JsonValueWriter beginArray() throws IOException {
    jsonWriter.beginArray();
    return this;
  }

  private JsonValueWriter endArray() throws IOException {
    jsonWriter.endArray();
    return this;
  }

  private JsonValueWriter beginObject() throws IOException {
    jsonWriter.beginObject();
    return this;
  }

  private JsonValueWriter endObject() throws IOException {
    jsonWriter.endObject();
    return this;
  }

  /**
   * Throws only once open has become false; while it stays true it does nothing.
   */
  public void ensureOpen() {
    if (!open) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this "
              + "context anymore.");
    }
  }
}
