package app.discounts;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Persists discount changes through a suspend call, and exposes their progress as an observable.
 */
public abstract interface SaveInterceptor {

  /**
   * Suspend function: the result is either the value or a coroutine suspension marker.
   */
  public abstract Object save(Map params, Continuation continuation);

  public abstract Observable observe();

  /**
   * Interceptor that does nothing and completes immediately.
   */
  public static final class NoOp implements Interceptor {
    public static final NoOp INSTANCE = new NoOp();

    @Override
    public Object intercept(Map params, Continuation continuation) {
      return Unit.INSTANCE;
    }
  }

  public static abstract interface Interceptor {

    public abstract Object intercept(Map params, Continuation continuation);
  }

  /**
   * The save options a discounts step remembers in composition: the interceptor to run after a
   * save.
   */
  public static final class Options {
    public final Interceptor interceptor;

    public Options(Interceptor interceptor) {
      this.interceptor = interceptor;
    }

    public final Interceptor getInterceptor() {
      return interceptor;
    }
  }
}
