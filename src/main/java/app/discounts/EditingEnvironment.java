package app.discounts;

public abstract interface EditingEnvironment {

  public abstract InterceptorFactory interceptorFactory();

  public abstract SaveInterceptor.Interceptor interceptor();

  public static abstract interface InterceptorFactory {

    public abstract SaveInterceptor create(SaveInterceptor.Interceptor listener);

    public static abstract class DefaultImpls {

      /**
       * Calls create, passing no listener when bit 0 of the mask is set.
       */
      public static SaveInterceptor create$default(InterceptorFactory factory, SaveInterceptor.Interceptor listener, int mask, Object handler) {
        if (handler != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
        }
        // Bit 0 of the mask marks the listener argument as defaulted, so for example mask 1 calls
        // create(null).
        return factory.create((mask & 1) != 0 ? null : listener);
      }
    }

    /**
     * create$default under the name the settings step calls it by.
     */
    public static final class Companion {
      public static SaveInterceptor create$default(InterceptorFactory factory, SaveInterceptor.Interceptor listener, int mask, Object handler) {
        return DefaultImpls.create$default(factory, listener, mask, handler);
      }
    }
  }

  public static abstract class DefaultImpls {

    public static SaveInterceptor.Interceptor interceptor(EditingEnvironment environment) {
      // By default the environment provides no interceptor.
      return null;
    }
  }

  /** interceptorFactory under the name the discounts steps read it by. */
  public default InterceptorFactory getInterceptorFactory() {
    return interceptorFactory();
  }

  /** interceptor under the name the discounts steps read it by. */
  public default SaveInterceptor.Interceptor getInterceptor() {
    return interceptor();
  }
}
