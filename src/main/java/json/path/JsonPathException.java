/*
 * Unchecked exception that carries only a message and no cause.
 */
package json.path;

public final class JsonPathException extends RuntimeException {

  public JsonPathException(String message) {
    super(message);
  }
}
