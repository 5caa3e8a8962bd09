package routing.model;

import Mh.m_2;

import Oh.f_2;

import Ph.d_2;
import Ph.e_2;

import Qh.F0_2;
import Qh.F_2;
import Qh.J0_2;
import Qh.i_2;
import Qh.q0_2;
import Qh.v0_2;

import gh.k_2;
import gh.t_2;

import kotlinx.serialization.UnknownFieldException;

@m_2
public final class RouteGroupHint {
  public final String text;

  public final boolean retry;
  public static final Companion Companion = new Companion(null);

  public RouteGroupHint(String text, boolean retry) {
    t_2.f(text, "text");
    this.text = text;
    this.retry = retry;
  }

  /**
   * The seen1 bitmask has bit 1 for text and bit 2 for retry; any value without both bits, for
   * example 1, is rejected before the fields are assigned.
   */
  public RouteGroupHint(int seen1, String text, boolean retry, F0_2 serializationConstructorMarker
  ) {
    // Both fields are required.
    if (3 != (seen1 & 3)) {
      q0_2.b(seen1, 3, RouteGroupHint.RouteGroupHintSerializer.INSTANCE.a());
    }

    this.text = text;
    this.retry = retry;
  }

  /**
   * Writes the fields at descriptor indices 0 and 1; this order must match the descriptor and the
   * decoder.
   */
  public static final void write$Self$routing_release(
      RouteGroupHint self,
      d_2 output,
      f_2 serialDesc) {
    output.u(serialDesc, 0, self.text);
    output.z(serialDesc, 1, self.retry);
  }

  public final boolean isRetry() {
    return this.retry;
  }

  public final String getText() {
    return this.text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RouteGroupHint)) {
      return false;
    } else {
      RouteGroupHint that = (RouteGroupHint) other;
      if (!t_2.a(this.text, that.text)) {
        return false;
      } else {
        return this.retry == that.retry;
      }
    }
  }

  @Override
  public int hashCode() {
    var result = this.text.hashCode();
    return result * 31 + Boolean.hashCode(this.retry);
  }

  @Override
  public String toString() {
    return "RouteGroupHint(text=" + this.text + ", retry=" + this.retry + ")";
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(k_2 $constructor_marker) {
      this();
    }

    public final Mh.b_2 serializer() {
      return RouteGroupHint.RouteGroupHintSerializer.INSTANCE;
    }
  }

  public static final class RouteGroupHintSerializer implements F_2 {
    public static final RouteGroupHint.RouteGroupHintSerializer INSTANCE = new RouteGroupHint.RouteGroupHintSerializer();
    public static final int fieldMask;
    private static final f_2 descriptor;

    @Override
    public Mh.b_2[] b() {
      return F_2.a_2.a(this);
    }

    @Override
    public final f_2 a() {
      return descriptor;
    }

    /**
     * The element serializers are listed in index order: a string for text and a boolean for
     * retry.
     */
    @Override
    public final Mh.b_2[] e() {
      return new Mh.b_2[]{J0_2.a, i_2.a};
    }

    @Override
    public final RouteGroupHint c(e_2 decoder) {
      t_2.f(decoder, "decoder");
      f_2 descriptor = this.a();
      Ph.c_2 composite = decoder.b(descriptor);
      String text;
      boolean retry;
      int seen;

      // In sequential mode both fields are read directly and marked as seen, so the seen mask is
      // 3.
      if (composite.z()) {
        // Fields come in declaration order.
        text = composite.v(descriptor, 0);
        retry = composite.w(descriptor, 1);
        seen = 3;
      } else {
        boolean done = false;
        retry = false;
        seen = 0;
        text = null;
        // Fields can arrive in any order; each index sets its own bit in seen, and -1 ends the
        // object.
        while (!done) {
          int index = composite.D(descriptor);
          switch (index) {
            case -1:
              done = true;
              break;
            case 0:
              text = composite.v(descriptor, 0);
              seen |= 1;
              break;
            case 1:
              retry = composite.w(descriptor, 1);
              seen |= 2;
              break;
            default:
              // An index other than 0 or 1 means the descriptor and the decoder have drifted
              // apart.
              throw new UnknownFieldException(index);
          }
        }
      }

      composite.d(descriptor);
      // Passing the mask lets the constructor reject input that lacks text or retry instead of
      // keeping the null or false defaults.
      return new RouteGroupHint(seen, text, retry, null);
    }

    @Override
    public void d(Ph.f_2 encoder, Object value) {
      serialize(encoder, (RouteGroupHint) value);
    }

    public final void serialize(Ph.f_2 encoder, RouteGroupHint value) {
      t_2.f(encoder, "encoder");
      t_2.f(value, "value");
      f_2 descriptor = this.a();
      d_2 output = encoder.b(descriptor);
      RouteGroupHint.write$Self$routing_release(value, output, descriptor);
      output.d(descriptor);
    }

    static {
      fieldMask = 8;
      // The serial name and the two required element names define the wire format; renaming either
      // breaks data written earlier.
      v0_2 serialDesc = new v0_2("at.mobility.routing.data.model.RouteGroupHint", INSTANCE, 2);
      serialDesc.r("text", false);
      serialDesc.r("retry", false);
      descriptor = serialDesc;
    }
  }
}
