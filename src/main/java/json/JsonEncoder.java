package json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {

  public final JsonEncoderConfig config;

  /** Creates a new encoder with the given configuration */
  public JsonEncoder(JsonEncoderConfig config) {
    this.config = config;
  }

  /**
   * Encodes {@code object} into {@code writer} in JSON format
   *
   * @param object The object to encode
   * @param writer The writer to which bytes should be written to
   * @throws e9.b_2 if a map contains a key that is not a String
   * @throws IOException on error communicating to the writer
   */
  public void encode(Object object, Writer writer) throws IOException {
    JsonValueWriter valueWriter =
        new JsonValueWriter(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.ignoreNullValues);
    valueWriter.encodeValue(object);
    // Throws IllegalStateException if the writer's open flag was cleared, so a misused context
    // fails instead of being flushed.
    valueWriter.ensureOpen();
    // Flushes buffered output to the writer; the writer itself is left open.
    valueWriter.jsonWriter.flush();
  }
}
