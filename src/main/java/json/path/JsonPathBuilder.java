/*
 * Builds a path string from a scope stack. It starts with '$', and each array scope type (1, 2)
 * adds [index] while each object scope type (3 to 5) adds a dot and the name.
 */
package json.path;

public abstract class JsonPathBuilder {

  public static String toPathString(int stackSize, int[] stackTypes, String[] names, int[] indices) {
    StringBuilder sb = new StringBuilder();
    sb.append('$');
    for (int i = 0; i < stackSize; i++) {
      switch (stackTypes[i]) {
        // array scopes: append [index]
        case 1:
        case 2:
          sb.append('[').append(indices[i]).append(']');
          break;
        // object scopes: append .name
        case 3:
        case 4:
        case 5:
          sb.append('.');
          // A null name still adds the dot. For example, types {1,3} with indices[0]=0 and
          // names[1]=null give "$[0].". Unknown types add nothing.
          if (names[i] != null) {
            sb.append(names[i]);
          }
          break;
        default:
          break;
      }
    }
    return sb.toString();
  }
}
