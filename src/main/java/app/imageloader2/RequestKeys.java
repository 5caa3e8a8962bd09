package app.imageloader2;

import android.graphics.ColorSpace;

import kotlin.jvm.internal.Intrinsics;

import coil.memory.MemoryCache;

public abstract class RequestKeys {
    // Compares image requests field by field; other keys fall back to plain equality
    public static final KeyEquality requestKeyer = new KeyEquality() {
        @Override
        public int hashKey(Object obj) {
            if (!(obj instanceof coil.request.ImageRequest)) {
                if (obj != null) {
                    return obj.hashCode();
                }
                // Null hashes to 0, matching equalKeys, where two nulls compare equal.
                return 0;
            }
            coil.request.ImageRequest request = (coil.request.ImageRequest) obj;
            // Hashes exactly the fields equalKeys compares, in the same order; a field added to
            // one method must also be added to the other.
            int hashCode = ((request.l().hashCode() * 31) + request.m().hashCode()) * 31;
            MemoryCache.b_2 firstKey = request.G();
            // A null optional field adds 0 before the multiply by 31, just as in Objects.hashCode.
            int h2 = (hashCode + (firstKey != null ? firstKey.hashCode() : 0)) * 31;
            MemoryCache.b_2 secondKey = request.B();
            int h3 = (h2 + (secondKey != null ? secondKey.hashCode() : 0)) * 31;
            String text = request.r();
            int h4 = (((h3 + (text != null ? text.hashCode() : 0)) * 31) + request.j().hashCode()) * 31;
            ColorSpace colorSpace = request.k();
            return (((((((((((((h4 + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31 + request.O().hashCode()) * 31
                    + request.x().hashCode()) * 31 + Boolean.hashCode(request.g())) * 31 + Boolean.hashCode(request.h())) * 31
                    + Boolean.hashCode(request.i())) * 31 + Boolean.hashCode(request.I())) * 31 + request.C().hashCode()) * 31
                    + request.s().hashCode()) * 31 + request.D().hashCode()) * 31 + request.K().hashCode()) * 31 + request.J().hashCode())
                    * 31 + request.H().hashCode()) * 31 + request.E().hashCode();
        }

        @Override
        public boolean equalKeys(Object obj, Object obj2) {
            if (obj == obj2) {
                return true;
            }
            if (!(obj instanceof coil.request.ImageRequest) || !(obj2 instanceof coil.request.ImageRequest)) {
                return Intrinsics.areEqual(obj, obj2);
            }
            coil.request.ImageRequest request = (coil.request.ImageRequest) obj;
            coil.request.ImageRequest other = (coil.request.ImageRequest) obj2;
            // j, C, s, D, J and H are compared with == as references, so equal but distinct
            // instances count as different keys.
            if (Intrinsics.a(request.l(), other.l()) && Intrinsics.a(request.m(), other.m()) && Intrinsics.a(request.G(), other.G()) && Intrinsics.a(request.B(), other.B()) && Intrinsics.a(request.r(), other.r()) && request.j() == other.j() && Intrinsics.a(request.k(), other.k())) {
                if (Intrinsics.a(request.O(), other.O()) && Intrinsics.a(request.x(), other.x()) && request.g() == other.g() && request.h() == other.h() && request.i() == other.i() && request.I() == other.I() && request.C() == other.C() && request.s() == other.s() && request.D() == other.D() && Intrinsics.a(request.K(), other.K()) && request.J() == other.J() && request.H() == other.H() && Intrinsics.a(request.E(), other.E())) {
                    return true;
                }
            }
            return false;
        }
    };

    public static final KeyEquality getRequestKeyer() {
        return requestKeyer;
    }
}
