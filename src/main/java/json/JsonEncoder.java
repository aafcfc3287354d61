package json;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {

  public final JsonDataEncoderBuilder config;

  /** Creates a new encoder with the given configuration */
  public JsonEncoder(JsonDataEncoderBuilder config) {
    this.config = config;
  }

  /**
   * Encodes {@code object} into {@code writer} in JSON format
   *
   * @param object The object to encode
   * @param writer The writer to which bytes should be written to
   * @throws com.google.firebase.encoders.EncodingException if a map contains a key that is not a String
   * @throws IOException on error communicating to the writer
   */
  public void encode(Object object, Writer writer) throws IOException {
    config.build().encode(object, writer);
  }
}
