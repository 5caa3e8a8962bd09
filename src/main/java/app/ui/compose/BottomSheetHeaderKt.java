package app.ui.compose;

import D0.c_2;

import I0.b_2;

import Rg.H_2;

import androidx.compose.foundation.layout.f_2;

import d0.T_2;
import d0.U_2;

import events.EventDispatcher;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import app.flow5.FlowEvent;
import app.flow5.ToolbarAction;

import gh.t_2;

import l1.J_2;

import app.steps.StepCompositionLocals;

import t0.j0_2;

import text.Text;

import v0.E0_2;
import v0.O0_2;
import v0.i_2;
import v0.v_2;

import x1.h_2;

public abstract class BottomSheetHeaderKt {
   /**
    * Header row of a bottom sheet. Each bit of defaults marks an omitted parameter: 1 modifier, 2
    * action, 4 close button, 8 separator, 16 content. Omitted values fall back to the empty
    * modifier, no action, a close button, no separator and no content slot.
    */
   public static final void BottomSheetHeaderLayout(I0.g_2 modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, p_2 content, v0.k_2 composer, int changed, int defaults) {
      int dirty = changed;
      v0.k_2 restartComposer = composer.r(-1811838557);
      // Change flags for each parameter, unless it was left at its default
      int modifierDefault = defaults & 1;
      I0.g_2 currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.R(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }
      int actionDefault = defaults & 2;
      ToolbarAction currentAction;
      if (actionDefault != 0) {
         dirty |= 0x30;
         currentAction = closeButtonActionInfo;
      } else if ((changed & 0x30) == 0) {
         currentAction = closeButtonActionInfo;
         dirty |= restartComposer.R(closeButtonActionInfo) ? 32 : 16;
      } else {
         currentAction = closeButtonActionInfo;
      }
      int closeButtonDefault = defaults & 4;
      if (closeButtonDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.c(closeButton) ? 256 : 128;
      }
      int separatorDefault = defaults & 8;
      if (separatorDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.c(separator) ? 2048 : 1024;
      }
      int contentDefault = defaults & 0x10;
      p_2 currentContent;
      if (contentDefault != 0) {
         dirty |= 0x6000;
         currentContent = content;
      } else if ((changed & 0x6000) == 0) {
         currentContent = content;
         dirty |= restartComposer.l(content) ? 16384 : 8192;
      } else {
         currentContent = content;
      }
      // The body is skipped only when bit 0 is clear and every slot holds exactly its low flag (2,
      // 16, 128, 1024 or 8192). Masking with 0x2493 and comparing to 0x2492 tests exactly that, so
      // any parameter that set its high flag forces a full run.
      if ((dirty & 0x2493) == 9362 && restartComposer.v()) {
         restartComposer.B();
      } else {
         // Fill in the defaults of omitted parameters
         if (modifierDefault != 0) {
            currentModifier = I0.g_2.a_5;
         }
         // Content stays null when it was omitted, and a null slot means the middle box of the row
         // is never emitted.
         p_2 resolvedContent = null;
         if (actionDefault != 0) {
            currentAction = null;
         }
         if (closeButtonDefault != 0) {
            closeButton = true;
         }
         if (separatorDefault != 0) {
            separator = false;
         }
         if (contentDefault == 0) {
            resolvedContent = currentContent;
         }
         if (v0.n_2.G()) {
            v0.n_2.S(-1811838557, dirty, -1, "at.mobility.ui.compose.BottomSheetHeader (BottomSheetHeader.kt:75)");
         }
         // These copies are what the header lambda captures, so it sees the values resolved above
         // rather than the raw arguments.
         I0.g_2 headerModifier = currentModifier;
         boolean showSeparator = separator;
         boolean showCloseButton = closeButton;
         p_2 headerContent = resolvedContent;
         ToolbarAction headerAction = currentAction;
         t0.S0_2.a(null, null, O0.r0_2.b.e(), 0L, 0.0F, 0.0F, null, c_2.b(restartComposer, -702716440, true, new p_2() {
            public static final H_2 cancelStep(EventDispatcher dispatcher) {
               dispatcher.dispatch(FlowEvent.CancelStep.INSTANCE);
               return H_2.a;
            }

            public static final H_2 performAction(ToolbarAction action) {
               action.getOnClick().d();
               return H_2.a;
            }

            public final void invoke(v0.k_2 composer, int changed) {
               if ((changed & 3) == 2 && composer.v()) {
                  composer.B();
               } else {
                  if (v0.n_2.G()) {
                     v0.n_2.S(-702716440, changed, -1, "at.mobility.ui.compose.BottomSheetHeader.<anonymous> (BottomSheetHeader.kt:79)");
                  }
                  // The box fills the full width and uses the value 72 for its height, whatever
                  // the caller's modifier sets.
                  I0.g_2 boxModifier = f_2.i(f_2.h(headerModifier, 0.0F, 1, null), h_2.l(72));
                  b_2.a_2 alignment = b_2.a;
                  b_2 contentAlignment = alignment.b();
                  boolean separatorShown = showSeparator;
                  boolean closeButtonShown = showCloseButton;
                  p_2 slotContent = headerContent;
                  ToolbarAction action = headerAction;
                  // Outer box of the header
                  composer.e(733328855);
                  b1.D_2 boxPolicy = d0.e_2.g(contentAlignment, false, composer, 6);
                  composer.e(-1323940314);
                  int boxHash = i_2.a(composer, 0);
                  v_2 boxLocals = composer.F();
                  d1.g_2.a_2 node = d1.g_2.n;
                  a_2 boxFactory = node.a();
                  q_2 boxSkippable = b1.v_2.b(boxModifier);
                  if (!(composer.w() instanceof v0.e_2)) {
                     i_2.c();
                  }
                  composer.u();
                  if (composer.n()) {
                     composer.t(boxFactory);
                  } else {
                     composer.H();
                  }
                  v0.k_2 boxUpdater = v0.u1_2.a(composer);
                  v0.u1_2.c(boxUpdater, boxPolicy, node.c());
                  v0.u1_2.c(boxUpdater, boxLocals, node.e());
                  p_2 boxSetHash = node.b();
                  if (boxUpdater.n() || !t_2.a(boxUpdater.f(), boxHash)) {
                     boxUpdater.I(boxHash);
                     boxUpdater.h(boxHash, boxSetHash);
                  }
                  boxSkippable.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
                  composer.e(2058660585);
                  androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                  I0.g_2.a_2 modifierCompanion = I0.g_2.a_5;
                  b_2.c_2 verticalAlignment = alignment.i();
                  // Row with close button, content slot and action button
                  composer.e(693286680);
                  b1.D_2 rowPolicy = d0.S_2.a(d0.b_2.a.f(), verticalAlignment, composer, 48);
                  composer.e(-1323940314);
                  int rowHash = i_2.a(composer, 0);
                  v_2 rowLocals = composer.F();
                  a_2 rowFactory = node.a();
                  q_2 rowSkippable = b1.v_2.b(modifierCompanion);
                  if (!(composer.w() instanceof v0.e_2)) {
                     i_2.c();
                  }
                  composer.u();
                  if (composer.n()) {
                     composer.t(rowFactory);
                  } else {
                     composer.H();
                  }
                  v0.k_2 rowUpdater = v0.u1_2.a(composer);
                  v0.u1_2.c(rowUpdater, rowPolicy, node.c());
                  v0.u1_2.c(rowUpdater, rowLocals, node.e());
                  p_2 rowSetHash = node.b();
                  if (rowUpdater.n() || !t_2.a(rowUpdater.f(), rowHash)) {
                     rowUpdater.I(rowHash);
                     rowUpdater.h(rowHash, rowSetHash);
                  }
                  rowSkippable.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
                  composer.e(2058660585);
                  U_2 rowScope = U_2.a;
                  composer.e(752856537);
                  // The close button needs an event dispatcher from the step composition locals.
                  // If none is provided, this throws IllegalArgumentException rather than drawing
                  // a button that does nothing.
                  if (closeButtonShown) {
                     Object dispatcherValue = composer.m(StepCompositionLocals.getLocalEventDispatcher());
                     if (dispatcherValue == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                     }
                     EventDispatcher dispatcher = (EventDispatcher) dispatcherValue;
                     composer.e(752862940);
                     // The cancel lambda is rebuilt only when this check on the dispatcher is true
                     // or nothing is cached yet. Otherwise the stored instance is reused across
                     // recompositions.
                     boolean dispatcherChanged = composer.l(dispatcher);
                     Object onCancel = composer.f();
                     if (dispatcherChanged || onCancel == v0.k_2.a.a()) {
                        onCancel = (a_2) () -> cancelStep(dispatcher);
                        composer.I(onCancel);
                     }
                     a_2 cancelClick = (a_2) onCancel;
                     composer.N();
                     j0_2.a(cancelClick, f_2.d(modifierCompanion, 0.0F, 1, null), false, null, null, ComposeSingletons.INSTANCE.getCancelButtonContent(), composer, 196656, 28);
                  }
                  composer.N();
                  composer.e(752879498);
                  if (slotContent != null) {
                     // A weight of 1.0 makes the slot take whatever width the close and action
                     // buttons leave over, which pushes the action button to the far end.
                     I0.g_2 slotModifier = f_2.h(T_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
                     composer.e(733328855);
                     b1.D_2 slotPolicy = d0.e_2.g(alignment.o(), false, composer, 0);
                     composer.e(-1323940314);
                     int slotHash = i_2.a(composer, 0);
                     v_2 slotLocals = composer.F();
                     a_2 slotFactory = node.a();
                     q_2 slotSkippable = b1.v_2.b(slotModifier);
                     if (!(composer.w() instanceof v0.e_2)) {
                        i_2.c();
                     }
                     composer.u();
                     if (composer.n()) {
                        composer.t(slotFactory);
                     } else {
                        composer.H();
                     }
                     v0.k_2 slotUpdater = v0.u1_2.a(composer);
                     v0.u1_2.c(slotUpdater, slotPolicy, node.c());
                     v0.u1_2.c(slotUpdater, slotLocals, node.e());
                     p_2 slotSetHash = node.b();
                     if (slotUpdater.n() || !t_2.a(slotUpdater.f(), slotHash)) {
                        slotUpdater.I(slotHash);
                        slotUpdater.h(slotHash, slotSetHash);
                     }
                     slotSkippable.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
                     composer.e(2058660585);
                     slotContent.r(composer, 0);
                     composer.N();
                     composer.O();
                     composer.N();
                     composer.N();
                  }
                  composer.N();
                  composer.e(752889650);
                  ToolbarAction actionInfo = action;
                  // The action button shows only when an action was passed. Its click runs the
                  // action's own onClick.
                  if (actionInfo != null) {
                     composer.e(752891090);
                     // As with cancel, the cached click lambda is replaced only when this check on
                     // the action is true or nothing is cached yet.
                     boolean actionChanged = composer.R(actionInfo);
                     Object onAction = composer.f();
                     if (actionChanged || onAction == v0.k_2.a.a()) {
                        onAction = (a_2) () -> performAction(actionInfo);
                        composer.I(onAction);
                     }
                     a_2 actionClick = (a_2) onAction;
                     composer.N();
                     j0_2.a(actionClick, null, false, null, null, c_2.b(composer, 1862509378, true, new BackButton(actionInfo)), composer,
                           196608, 30);
                  }
                  composer.N();
                  composer.N();
                  composer.O();
                  composer.N();
                  composer.N();
                  composer.e(856307618);
                  // The separator is drawn after the row, still inside the outer box, across the
                  // full width.
                  if (separatorShown) {
                     t0.A0_2.b(f_2.h(modifierCompanion, 0.0F, 1, null), 0L, 0L, 0, composer, 6, 14);
                  }
                  composer.N();
                  composer.N();
                  composer.O();
                  composer.N();
                  composer.N();
                  if (v0.n_2.G()) {
                     v0.n_2.R();
                  }
               }
            }

            @Override
            public Object r(Object o, Object o1) {
               invoke((v0.k_2) o, ((Number) o1).intValue());
               return H_2.a;
            }
         }), restartComposer, 12583296, 123);
         if (v0.n_2.G()) {
            v0.n_2.R();
         }
         currentContent = resolvedContent;
      }
      // The restart lambda passes the caller's original changed and defaults. Omitted parameters
      // are therefore resolved to their defaults again on every restart, not taken from the
      // captured values.
      O0_2 scope = restartComposer.y();
      if (scope != null) {
         I0.g_2 restartModifier = currentModifier;
         ToolbarAction restartAction = currentAction;
         boolean restartCloseButton = closeButton;
         boolean restartSeparator = separator;
         p_2 restartContent = currentContent;
         scope.a((nextComposer, force) -> recomposeLayout(restartModifier, restartAction, restartCloseButton, restartSeparator, restartContent, changed, defaults, (v0.k_2) nextComposer, (Integer) force));
      }
   }

   /**
    * Title variant. Here defaults bit 1 is the text, so the other parameters sit one position
    * higher than in the layout: 2 modifier, 4 action, 8 close button, 16 separator. A null text
    * yields a header with no content slot.
    */
   public static final void BottomSheetTitleHeader(Text text, I0.g_2 modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, v0.k_2 composer, int changed, int defaults) {
      int dirty = changed;
      v0.k_2 restartComposer = composer.r(308508933);
      // Change flags for each parameter, unless it was left at its default
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.R(text) ? 4 : 2) | changed;
      }
      int modifierDefault = defaults & 2;
      I0.g_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.R(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      int actionDefault = defaults & 4;
      ToolbarAction currentAction;
      if (actionDefault != 0) {
         dirty |= 0x180;
         currentAction = closeButtonActionInfo;
      } else if ((changed & 0x180) == 0) {
         currentAction = closeButtonActionInfo;
         dirty |= restartComposer.R(closeButtonActionInfo) ? 256 : 128;
      } else {
         currentAction = closeButtonActionInfo;
      }
      int closeButtonDefault = defaults & 8;
      if (closeButtonDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.c(closeButton) ? 2048 : 1024;
      }
      int separatorDefault = defaults & 0x10;
      if (separatorDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.c(separator) ? 16384 : 8192;
      }
      // Same skip test as the layout, but the five slots here belong to text, modifier, action,
      // close button and separator.
      if ((dirty & 0x2493) == 9362 && restartComposer.v()) {
         restartComposer.B();
      } else {
         // Fill in the defaults of omitted parameters
         if (modifierDefault != 0) {
            currentModifier = I0.g_2.a_5;
         }
         if (actionDefault != 0) {
            currentAction = null;
         }
         if (closeButtonDefault != 0) {
            closeButton = true;
         }
         if (separatorDefault != 0) {
            separator = false;
         }
         if (v0.n_2.G()) {
            v0.n_2.S(308508933, dirty, -1, "at.mobility.ui.compose.BottomSheetHeader (BottomSheetHeader.kt:45)");
         }
         // Only a non-null text produces a content lambda. With null, the layout gets null content
         // and omits the slot box.
         BottomSheetHeaderLayout(currentModifier, currentAction, closeButton, separator, text != null ? c_2.b(restartComposer, -408001860, true, new p_2() {
            public final void content(v0.k_2 composer, int changed) {
               if ((changed & 3) == 2 && composer.v()) {
                  composer.B();
               } else {
                  if (v0.n_2.G()) {
                     v0.n_2.S(-408001860, changed, -1, "at.mobility.ui.compose.BottomSheetHeader.<anonymous> (BottomSheetHeader.kt:53)");
                  }
                  // The title is indented by 12 on its start side only, clearing space after the
                  // close button.
                  I0.g_2 titleModifier = androidx.compose.foundation.layout.e_2.m(I0.g_2.a_5, h_2.l(12), 0.0F, 0.0F, 0.0F,
                        14, null);
                  J_2 titleStyle = t0.s0_2.a.c(composer, t0.s0_2.b).m();
                  int overflow = w1.t_2.a.b();
                  TextKt.text(text, titleModifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, null,
                        titleStyle, false, composer, 48, 24960, 372732);
                  if (v0.n_2.G()) {
                     v0.n_2.R();
                  }
               }
            }

            @Override
            public Object r(Object o, Object o1) {
               content((v0.k_2) o, ((Number) o1).intValue());
               return H_2.a;
            }
         }) : null, restartComposer, dirty >> 3 & 0x1ffe, 0);
         if (v0.n_2.G()) {
            v0.n_2.R();
         }
      }
      O0_2 scope = restartComposer.y();
      if (scope != null) {
         I0.g_2 restartModifier = currentModifier;
         ToolbarAction restartAction = currentAction;
         boolean restartCloseButton = closeButton;
         boolean restartSeparator = separator;
         scope.a((nextComposer, force) -> recomposeTitleHeader(text, restartModifier, restartAction, restartCloseButton, restartSeparator, changed, defaults, (v0.k_2) nextComposer, (Integer) force));
      }
   }

   /**
    * Restart entry point. It sets bit 0 of changed before running again, and that bit alone
    * prevents the skip test from passing.
    */
   public static final H_2 recomposeTitleHeader(Text text, I0.g_2 modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, int changed, int defaults, v0.k_2 composer, int force) {
      BottomSheetTitleHeader(text, modifier, closeButtonActionInfo, closeButton, separator, composer, E0_2.a(changed | 1), defaults);
      return H_2.a;
   }

   /**
    * Restart entry point for the layout. Like the title version, it sets bit 0 of changed so the
    * skip test cannot pass on this run.
    */
   public static final H_2 recomposeLayout(I0.g_2 modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, p_2 content, int changed, int defaults, v0.k_2 composer, int force) {
      BottomSheetHeaderLayout(modifier, closeButtonActionInfo, closeButton, separator, content, composer, E0_2.a(changed | 1), defaults);
      return H_2.a;
   }
}
