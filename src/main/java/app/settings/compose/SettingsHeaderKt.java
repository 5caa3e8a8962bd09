package app.settings.compose;

import Rg.H_2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.ui.compose.ImageComposables;
import app.ui.compose.StatsCardKt;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import b1.D_2;

import d0.B_2;
import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.b_2;
import d0.j_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import ui.style.Colors;

import v0.E0_2;
import v0.O0_2;
import v0.Q0_2;
import v0.i_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

import x1.h_2;
import x1.w_2;

public abstract class SettingsHeaderKt {

  /**
   * The bits in defaults mark which parameters use their default; changed carries the caller's
   * per-parameter change state in 3-bit groups.
   */
  public static final void SettingsHeader(
      Text header,
      Text text,
      UIImage uIImage,
      Text text2,
      I0.g_2 modifier,
      long background,
      UIImage headerImage,
      Text text3,
      a_2 onBack,
      k_2 composer,
      int changed,
      int defaults) {
    // Change flags for each parameter, as the Compose compiler encodes them
    int dirty = changed;
    k_2 currentComposer = composer.r(1132271135);
    // A defaulted parameter is marked as unchanged, so it never forces recomposition by itself.
    if ((defaults & 1) != 0) {
      dirty |= 6;
    } else if ((changed & 6) == 0) {
      dirty |= currentComposer.R(header) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= currentComposer.R(text) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= currentComposer.R(uIImage) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      dirty |= 3072;
    } else if ((changed & 3072) == 0) {
      dirty |= currentComposer.R(text2) ? 2048 : 1024;
    }
    int modifierMask = defaults & 16;
    I0.g_2 modifier2 = modifier;
    if (modifierMask != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= currentComposer.R(modifier) ? 16384 : 8192;
    }
    if ((changed & 196608) == 0) {
      // Background is a primitive long, so it is compared by value; a defaulted one counts as
      // unchanged here but is set later.
      dirty |= (defaults & 32) == 0 ? currentComposer.j(background) ? 131072 : 65536 : 65536;
    }
    if ((changed & 1572864) == 0) {
      dirty |= (defaults & 64) == 0 ? currentComposer.R(headerImage) ? 1048576 : 524288 : 524288;
    }
    if ((changed & 12582912) == 0) {
      dirty |= (defaults & 128) == 0 ? currentComposer.R(text3) ? 8388608 : 4194304 : 4194304;
    }
    int onBackMask = defaults & 256;
    a_2 onBack2 = onBack;
    if (onBackMask != 0) {
      dirty |= 100663296;
    } else if ((changed & 100663296) == 0) {
      dirty |= currentComposer.l(onBack) ? 67108864 : 33554432;
    }
    UIImage uIImage3;
    Text text6;
    // The mask keeps the flags of the used parameters; with all of them unchanged and skipping
    // allowed, the body is not run.
    if ((dirty & 38347923) == 38347922 && currentComposer.v()) {
      currentComposer.B();
      uIImage3 = headerImage;
      text6 = text3;
    } else {
      currentComposer.q();
      // When the caller only restarts this call, defaults were already set on the first pass, so
      // the incoming values are kept.
      if ((changed & 1) != 0 && !currentComposer.G()) {
        currentComposer.B();
        if ((defaults & 32) != 0) {
          // Clearing these bits drops the change state of defaulted parameters so later masks read
          // them as fresh values.
          dirty &= -458753;
        }
        if ((defaults & 64) != 0) {
          dirty &= -3670017;
        }
        uIImage3 = headerImage;
        text6 = text3;
        if ((defaults & 128) != 0) {
          dirty &= -29360129;
        }
        onBack2 = onBack;
      } else {
        if (modifierMask != 0) {
          modifier2 = I0.g_2.a_5;
        }
        if ((defaults & 32) != 0) {
          // Background, header image, title and click action get their defaults only on a first or
          // non-restart pass.
          background = Colors.INSTANCE.getErrorContainerAlt();
          dirty &= -458753;
        }
        if ((defaults & 64) != 0) {
          uIImage3 = ImageExtensionsKt.drawableImage$default(DrawableIds.profile_artwork_for_budget, 0, null, 3, null);
          dirty &= -3670017;
        } else {
          uIImage3 = headerImage;
        }
        if ((defaults & 128) != 0) {
          text6 = TextViewKt.resourceText(StringResourceIds.settings_header_without_name);
          dirty &= -29360129;
        } else {
          text6 = text3;
        }
        if (onBackMask != 0) {
          onBack2 = null;
        } else {
          onBack2 = onBack;
        }
      }
      currentComposer.P();
      if (n_2.G()) {
        n_2.S(1132271135, dirty, -1, "at.mobility.settings.compose.SettingsHeader (SettingsHeader.kt:80)");
      }
      I0.g_2.a_2 companion = I0.g_2.a_5;
      I0.g_2 intrinsicModifier = IntrinsicKt.a(companion, B_2.Min);
      // The row height in dp, also used as the height of the fallback image.
      float headerHeight = 110;
      I0.g_2 rowModifier = SizeKt.k(intrinsicModifier, h_2.l(headerHeight), 0.0f, 2, null).f(modifier2);
      currentComposer.e(693286680);
      b_2 arrangement = b_2.a;
      b_2.e_2 rowArrangement = arrangement.f();
      I0.b_2.a_2 alignment = I0.b_2.a;
      D_2 rowMeasurePolicy = S_2.a(rowArrangement, alignment.l(), currentComposer, 0);
      currentComposer.e(-1323940314);
      int rowHash = i_2.a(currentComposer, 0);
      v_2 rowLocalMap = currentComposer.F();
      d1.g_2.a_2 nodeCompanion = d1.g_2.n;
      a_2 rowFactory = nodeCompanion.a();
      q_2 rowContent = b1.v_2.b(rowModifier);
      // Layout nodes can only be emitted under the expected applier; otherwise the call fails.
      if (!(currentComposer.w() instanceof v0.e_2)) {
        i_2.c();
      }
      currentComposer.u();
      // While inserting, a new node is created; otherwise the existing node is reused.
      if (currentComposer.n()) {
        currentComposer.t(rowFactory);
      } else {
        currentComposer.H();
      }
      k_2 rowUpdater = u1_2.a(currentComposer);
      u1_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
      u1_2.c(rowUpdater, rowLocalMap, nodeCompanion.e());
      p_2 rowSetHash = nodeCompanion.b();
      // The composite hash is written again only on insert or when it changed, which avoids
      // needless updates.
      if (rowUpdater.n() || !t_2.a(rowUpdater.f(), rowHash)) {
        rowUpdater.I(rowHash);
        rowUpdater.h(rowHash, rowSetHash);
      }
      rowContent.g(Q0_2.a(Q0_2.b(currentComposer)), currentComposer, 0);
      currentComposer.e(2058660585);
      U_2 rowScope = U_2.a;
      I0.g_2 columnModifier = T_2.c(rowScope, PaddingKt.m(SizeKt.d(companion, 0.0f, 1, null), h_2.l(20), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null);
      b_2.f_2 columnArrangement = arrangement.b();
      currentComposer.e(-483455358);
      D_2 columnMeasurePolicy = d0.h_2.a(columnArrangement, alignment.k(), currentComposer, 6);
      currentComposer.e(-1323940314);
      int columnHash = i_2.a(currentComposer, 0);
      v_2 columnLocalMap = currentComposer.F();
      a_2 columnFactory = nodeCompanion.a();
      q_2 columnContent = b1.v_2.b(columnModifier);
      if (!(currentComposer.w() instanceof v0.e_2)) {
        i_2.c();
      }
      currentComposer.u();
      if (currentComposer.n()) {
        currentComposer.t(columnFactory);
      } else {
        currentComposer.H();
      }
      k_2 columnUpdater = u1_2.a(currentComposer);
      u1_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
      u1_2.c(columnUpdater, columnLocalMap, nodeCompanion.e());
      p_2 columnSetHash = nodeCompanion.b();
      if (columnUpdater.n() || !t_2.a(columnUpdater.f(), columnHash)) {
        columnUpdater.I(columnHash);
        columnUpdater.h(columnHash, columnSetHash);
      }
      columnContent.g(Q0_2.a(Q0_2.b(currentComposer)), currentComposer, 0);
      currentComposer.e(2058660585);
      j_2 columnScope = j_2.a;
      w1.t_2.a_2 textAlign = w1.t_2.a;
      int titleAlign = textAlign.b();
      long titleSize = w_2.g(21);
      Colors colors = Colors.INSTANCE;
      // Shifting dirty by 21 moves text6's flags into the first slot for the callee.
      TextKt.text(text6, null, false, colors.getColor(), titleSize, null, null, null, 0L, null, null, 0L, titleAlign, false, 1, null, null, null, false, currentComposer, ((dirty >> 21) & 14) | 24576, 24960, 503782);
      currentComposer.e(-656626186);
      // The subtitle is drawn only when text2 is given, and may wrap to three lines.
      if (text2 != null) {
        int subtitleAlign = textAlign.b();
        long subtitleSize = w_2.g(14);
        TextKt.text(text2, null, false, colors.getTextSecondary(), subtitleSize, null, null, null, 0L, null, null, 0L, subtitleAlign, false, 3, null, null, null, false, currentComposer, ((dirty >> 9) & 14) | 24576, 24960, 503782);
      }
      // Group ends must match the starts above in reverse order; a missing one breaks the composer
      // state.
      currentComposer.N();
      currentComposer.N();
      currentComposer.O();
      currentComposer.N();
      currentComposer.N();
      I0.g_2 boxModifier = SizeKt.h(T_2.c(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1, null);
      currentComposer.e(733328855);
      D_2 boxMeasurePolicy = d0.e_2.g(alignment.o(), false, currentComposer, 0);
      currentComposer.e(-1323940314);
      int boxHash = i_2.a(currentComposer, 0);
      v_2 boxLocalMap = currentComposer.F();
      a_2 boxFactory = nodeCompanion.a();
      q_2 boxContent = b1.v_2.b(boxModifier);
      if (!(currentComposer.w() instanceof v0.e_2)) {
        i_2.c();
      }
      currentComposer.u();
      if (currentComposer.n()) {
        currentComposer.t(boxFactory);
      } else {
        currentComposer.H();
      }
      k_2 boxUpdater = u1_2.a(currentComposer);
      u1_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.c());
      u1_2.c(boxUpdater, boxLocalMap, nodeCompanion.e());
      p_2 boxSetHash = nodeCompanion.b();
      if (boxUpdater.n() || !t_2.a(boxUpdater.f(), boxHash)) {
        boxUpdater.I(boxHash);
        boxUpdater.h(boxHash, boxSetHash);
      }
      boxContent.g(Q0_2.a(Q0_2.b(currentComposer)), currentComposer, 0);
      currentComposer.e(2058660585);
      d0.g_2 boxScope = BoxScopeInstance.a;
      // With a header, a clickable stats card is shown; without one, only the header image.
      if (header != null) {
        currentComposer.e(1119891452);
        I0.g_2 alignedModifier = boxScope.b(companion, alignment.e());
        float verticalPadding = h_2.l(4);
        I0.g_2 cardModifier = SizeKt.h(PaddingKt.j(alignedModifier, h_2.l(10), verticalPadding), 0.0f, 1, null);
        currentComposer.e(-656596190);
        // The click lambda is cached and rebuilt only when onBack changed or on first use.
        boolean onBackChanged = (dirty & 234881024) == 67108864;
        Object clickObject = currentComposer.f();
        if (onBackChanged || clickObject == k_2.a.a()) {
          final a_2 clickAction = onBack2;
          clickObject = new a_2() {
            @Override
            public final Object d() {
              return SettingsHeaderKt.SettingsHeader$lambda$8$lambda$2$lambda$1(clickAction);
            }
          };
          currentComposer.I(clickObject);
        }
        currentComposer.N();
        I0.g_2 clickableModifier = UtilComposeKt.debounceClickableSimpleWithDefaults$default(cardModifier, 0L, false, null, null, null, (a_2) clickObject, 31, null);
        // The parameter flags are shifted so each one lands in the slot the callee expects.
        StatsCardKt.drawStatsCard(true, uIImage, header, text, background, clickableModifier, currentComposer, ((dirty >> 3) & 112) | 6 | ((dirty << 6) & 896) | ((dirty << 6) & 7168) | ((dirty >> 3) & 57344), 0);
        currentComposer.N();
      } else {
        currentComposer.e(1120423567);
        ImageComposables.Image(uIImage3, SizeKt.q(SizeKt.l(PaddingKt.i(boxScope.b(companion, alignment.n()), h_2.l(16)), h_2.l(headerHeight)), h_2.l(160)), null, null, null, 0.0f, null, false, currentComposer, (dirty >> 18) & 14, 252);
        currentComposer.N();
      }
      currentComposer.N();
      currentComposer.O();
      currentComposer.N();
      currentComposer.N();
      currentComposer.N();
      currentComposer.O();
      currentComposer.N();
      currentComposer.N();
      if (n_2.G()) {
        n_2.R();
      }
    }
    // Restart reuses the resolved defaults so a skipped pass stays consistent.
    O0_2 recomposeScope = currentComposer.y();
    if (recomposeScope != null) {
      final I0.g_2 modifier5 = modifier2;
      final long j10 = background;
      final UIImage uIImage4 = uIImage3;
      final Text text7 = text6;
      final a_2 clickAction3 = onBack2;
      recomposeScope.a(new p_2() {
        @Override
        public final Object r(Object obj, Object obj2) {
          return SettingsHeaderKt.restartSettingsHeader(header, text, uIImage, text2, modifier5, j10, uIImage4, text7, clickAction3, changed, defaults, (k_2) obj, (Integer) obj2);
        }
      });
    }
  }

  public static final H_2 SettingsHeader$lambda$8$lambda$2$lambda$1(a_2 clickAction) {
    // onBack may be null by default; the click then does nothing.
    if (clickAction != null) {
      clickAction.d();
    }
    return H_2.a;
  }

  public static final H_2 restartSettingsHeader(
      Text text,
      Text text2,
      UIImage uIImage,
      Text text3,
      I0.g_2 modifier,
      long j10,
      UIImage uIImage2,
      Text text4,
      a_2 clickAction,
      int changed,
      int defaults,
      k_2 composer,
      int composerFlags) {
    // OR-ing bit 1 marks the call as a restart, so the defaults branch is skipped.
    SettingsHeader(text, text2, uIImage, text3, modifier, j10, uIImage2, text4, clickAction, composer, E0_2.a(changed | 1), defaults);
    return H_2.a;
  }
}
