/*
 * Checked IOException subtype that carries only a message, no cause.
 */
package json.path;

import java.io.IOException;

public final class JsonPathIOException extends IOException {

  public JsonPathIOException(String message) {
    super(message);
  }
}
