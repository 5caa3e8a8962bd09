/*
 * Presents alerts in a borderless, full-width dialog, either one alert with positive and negative
 * buttons through showAlert or a sequence of alerts as pages of a ViewFlipper through showAlerts.
 * In paged mode the page buttons, the CONTINUE action registered with the executor and per-page
 * timers all go through advanceOrDismiss, which shows the next page or dismisses on the last one.
 * Pages with a dismiss timeout store their seconds in autoAdvanceDelays, and startAutoAdvanceTimer
 * reads the entry for the displayed page when the dialog is shown and after each fade-in ends.
 * dismiss unregisters CONTINUE and BACK from the executor before closing. Each show method calls
 * requestWindowFeature before setContentView, as Android requires.
 */
package at.mobility.ui.widget;

import action.Action;
import action.ActionName;
import action.ActionStyle;
import action.PartnerActions;

import app.account.ui.TextDrawableKt;
import app.account.ui.ViewVisibility;
import app.chips.AnimationIds;
import app.model.AlertDialogContent;
import app.resources2.StringResourceIds;
import app.ticketing.ButtonStyler;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ViewClickListener;
import app.ui.binding2.ActiveRideAlertBinding;
import app.ui.binding2.ActiveRideAlertDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import partner.PartnerActionExecutor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ActionButton;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AlertPagerDialog extends Dialog {
    /**
     * May be null (the one-argument constructor passes null); every use checks for null, so
     * without it inline actions, partner actions and the CONTINUE/BACK registrations do nothing.
     */
    public final PartnerActionExecutor actionHandler;

    // page index -> seconds until the page advances on its own
    public final Map<Integer, Integer> autoAdvanceDelays = new LinkedHashMap<>();

    /**
     * Assigned by showAlerts after the content is set so the show listener can reach the flipper;
     * stays null in single-alert mode.
     */
    public ActiveRideAlertBinding currentBinding;

    public AlertPagerDialog(Context context) {
        this(context, null);
    }

    public AlertPagerDialog(Context context, PartnerActionExecutor actionHandler) {
        super(context);

        this.actionHandler = actionHandler;
    }

    /**
     * Single-alert mode: the dialog is cancelable, so back or an outside touch runs
     * cancelCallback, and Android's cancel then dismisses, which also runs dismissCallback; both
     * buttons run their own callback and then dismiss.
     */
    public final void showAlert(AlertDialogContent alert, Function0 cancelCallback, DialogInterface.OnDismissListener dismissCallback) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setOnDismissListener(dismissCallback);
        setOnCancelListener(d -> {
            final Function0 listener = cancelCallback;
            if (listener != null) listener.invoke();
        });

        final var binding = ActiveRideAlertDialogBinding.inflate(getLayoutInflater());

        // With an image it is loaded and the loading animation hidden; without one the loading
        // animation is shown in the image's place.
        if (alert.getImage() != null) {
            ImageExtensionsKt.loadInto(binding.imageView, alert.getImage(), null);
            ViewVisibility.show(binding.imageView);
            ViewVisibility.hide(binding.loadingAnimation);
        } else {
            ViewVisibility.show(binding.loadingAnimation);
            ViewVisibility.hide(binding.imageView);
        }

        TextViewKt.setTextWithLinks(binding.content, alert.getContent());
        TextViewKt.setTextWithLinks(binding.title, alert.getTitle());
        TextViewKt.setButtonText(binding.button, alert.getPositiveButtonText());

        // An inline action becomes a tappable text line whose tap only dispatches the action to
        // the executor and never closes the dialog.
        Action action = alert.getInlineAction();
        if (action != null) {
            A11yTextView txt = binding.inlineAction;

            ViewVisibility.show(txt);

            // Only a TintedImage icon that reports a resource id supplies a start drawable; any
            // other icon, or none, passes 0.
            int iconResId = 0;
            UIImage icon = action.getIcon();

            if (icon != null) {
                if (icon instanceof UIImage.TintedImage) {
                    Integer imageRes = ((UIImage.TintedImage) icon).getImageResOrNull();
                    iconResId = imageRes != null ? imageRes : 0;
                }
            }

            TextDrawableKt.setStartDrawable(txt, iconResId, 0, 0f);

            txt.setOnClickListener(it -> {
                if (actionHandler != null) {
                    actionHandler.dispatchAction(action);
                }
            });

            // The action title is resolved to plain text with the view's own context before it is
            // set.
            CharSequence text = action.getDisplayTitle().toPlainString(txt.getContext());

            txt.setText(text);
            txt.setClickable(true);
        } else {
            ViewVisibility.hide(binding.inlineAction);
        }

        binding.buttonSecondary.setTitle(alert.getNegativeButtonText());
        binding.buttonSecondary.setStyle(ActionButton.ButtonStyle.OUTLINED);

        // Debounced positive button: the positive callback runs first, then the dialog is
        // dismissed whether or not a callback exists.
        ButtonStyler.setDebouncedClickListener(binding.button, new ViewClickListener() {
            @Override
            public final void onViewClicked() {
                Function0 onPositive = alert.getPositiveActionCallback();
                if (onPositive != null) {
                    onPositive.invoke();
                }
                dismiss();
            }

            @Override
            public void onClick(View view) {
                ViewClickListener.ClickDefaults.onClick(this, view);
            }
        });

        // The negative button is shown only when the alert has negative text; its title and style
        // are set above regardless.
        ViewVisibility.setVisible(binding.buttonSecondary, alert.getNegativeButtonText() != null);
        // Same order as the positive button: negative callback first, then dismiss.
        ButtonStyler.setDebouncedClickListener(binding.buttonSecondary, new ViewClickListener() {
            @Override
            public final void onViewClicked() {
                Function0 onNegative = alert.getNegativeActionCallback();

                if (onNegative != null) {
                    onNegative.invoke();
                }

                dismiss();
            }

            @Override
            public void onClick(View view) {
                ViewClickListener.ClickDefaults.onClick(this, view);
            }
        });

        // The checkbox is never used in single-alert mode.
        ViewVisibility.hide(binding.checkBox);

        FeaturePairsView featurePairs = binding.extraContentContainer;
        FeaturePairsViewKt.setFeaturePairs(featurePairs, alert.getFeatures());

        setContentView(binding.getRoot());

        Window window = getWindow();

        // A transparent window background lets the layout's own background show, and the width
        // fills the screen while the height wraps the content.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        show();
    }

    /**
     * Removes the CONTINUE and BACK providers that showAlerts registers; the removal also runs in
     * single-alert mode, where none were registered. super.dismiss then triggers the dismiss
     * listener.
     */
    @Override
    public void dismiss() {
        if (actionHandler != null) {
            actionHandler.removeProvider(ActionName.CONTINUE);
        }

        if (actionHandler != null) {
            actionHandler.removeProvider(ActionName.BACK);
        }

        super.dismiss();
    }

    public final PartnerActionExecutor getActionHandler() {
        return actionHandler;
    }

    @SuppressWarnings("DuplicatedCode")
    public final void showAlerts(List<AlertDialogContent> alerts, DialogInterface.OnDismissListener dismissCallback) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setOnDismissListener(d -> {
            autoAdvanceDelays.clear();

            if (dismissCallback != null) {
                dismissCallback.onDismiss(this);
            }
        });

        final var binding = ActiveRideAlertBinding.inflate(getLayoutInflater());

        // These fade animations play whenever the flipper changes page.
        binding.flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), AnimationIds.fade_in_alert_dialog));
        binding.flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), AnimationIds.fade_out_alert_dialog));

        // CONTINUE behaves like the OK button, moving one page forward or dismissing on the last
        // page; BACK below closes the whole sequence at once.
        if (actionHandler != null) {
            actionHandler.registerDialogAction(ActionName.CONTINUE, () -> {
                advanceOrDismiss(binding.flipper);

                return Unit.INSTANCE;
            });
        }

        if (actionHandler != null) {
            actionHandler.registerDialogAction(ActionName.BACK, () -> {
                dismiss();

                return Unit.INSTANCE;
            });
        }

        // Counts pages so that each alert's index matches the flipper child added for it at the
        // end of the iteration.
        int position = 0;

        for (final AlertDialogContent alert : alerts) {
            int index = position++;
            Text partnerTitle = AlertButtonTitles.primaryButtonTitle(alert);
            Text partnerSecondaryPartner = AlertButtonTitles.secondaryButtonTitle(alert);
            var page = binding.flipper;

            var alertBinding = ActiveRideAlertDialogBinding.inflate(getLayoutInflater());

            if (alert.getImage() != null) {
                ImageExtensionsKt.loadInto(alertBinding.imageView, alert.getImage(), null);
                ViewVisibility.show(alertBinding.imageView);
                ViewVisibility.hide(alertBinding.loadingAnimation);
            } else {
                ViewVisibility.show(alertBinding.loadingAnimation);
                ViewVisibility.hide(alertBinding.imageView);
            }

            TextViewKt.setTextWithLinks(alertBinding.content, alert.getContent());
            TextViewKt.setTextOrHide(alertBinding.title, alert.getTitle());

            Action action = alert.getInlineAction();
            if (action != null) {
                A11yTextView txt = alertBinding.inlineAction;

                ViewVisibility.show(txt);
                int iconResId = 0;
                UIImage icon = action.getIcon();

                if (icon != null) {
                    if (icon instanceof UIImage.TintedImage) {
                        Integer imageRes = ((UIImage.TintedImage) icon).getImageResOrNull();
                        iconResId = imageRes != null ? imageRes : 0;
                    }
                }

                TextDrawableKt.setStartDrawable(txt, iconResId, 0, 0f);

                txt.setOnClickListener(it -> {
                    if (actionHandler != null) {
                        actionHandler.dispatchAction(action);
                    }
                });

                Text txt1 = action.getDisplayTitle();
                Context actionClickListener = txt.getContext();
                CharSequence displayText = txt1.toPlainString(actionClickListener);

                txt.setText(displayText);
                txt.setClickable(true);
            } else {
                ViewVisibility.hide(alertBinding.inlineAction);
            }

            // Chooses the primary button per page. Example: no primary title and no timeout gives
            // an OK button; a timeout of 5 hides the button and stores 5 under this index, even if
            // a title exists; otherwise a titled button is shown.
            if (partnerTitle == null && alert.getDismissTimeout() == null) {
                ViewVisibility.show(alertBinding.button);

                Button primaryText = alertBinding.button;
                Text primaryClick = TextViewKt.resourceText(StringResourceIds.action_ok);

                TextViewKt.setButtonText(primaryText, primaryClick);

                Button partnerActionsInteface = alertBinding.button;

                ButtonStyler.setDebouncedClickListener(partnerActionsInteface, new ViewClickListener() {
                    @Override
                    public final void onViewClicked() {
                        // The page moves on, or the dialog closes on the last page, before the
                        // dismiss callback runs.
                        advanceOrDismiss(binding.flipper);

                        Function0 onAnyClick = alert.getDismissActionCallback();
                        if (onAnyClick != null) {
                            onAnyClick.invoke();
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        ViewClickListener.ClickDefaults.onClick(this, view);
                    }
                });
            } else if (alert.getDismissTimeout() != null) {
                ViewVisibility.hide(alertBinding.button);
                // The fallback to 0 is never taken here, because this branch runs only when the
                // timeout is non-null.
                this.autoAdvanceDelays.put(index, alert.getDismissTimeout() != null ? alert.getDismissTimeout() : 0);
            } else {
                ViewVisibility.show(alertBinding.button);
                TextViewKt.setButtonText(alertBinding.button, partnerTitle);
                Button onDismiss = alertBinding.button;
                ButtonStyler.setDebouncedClickListener(onDismiss, new ViewClickListener() {
                    @Override
                    public final void onViewClicked() {
                        // Without partner actions, the page advances and then the positive and
                        // dismiss callbacks run in that order. With partner actions, the first
                        // PRIMARY-styled action is dispatched and the page is not changed here;
                        // nothing happens if no action has that style or there is no executor.
                        if (alert.getActions() == null) {
                            advanceOrDismiss(binding.flipper);

                            Function0 onPrimary = alert.getPositiveActionCallback();

                            if (onPrimary != null) {
                                onPrimary.invoke();
                            }

                            Function0 onAnyClick = alert.getDismissActionCallback();

                            if (onAnyClick != null) {
                                onAnyClick.invoke();
                            }
                        } else {
                            PartnerActions partnerActions = alert.getActions();

                            if (partnerActions != null) {
                                List actionList = partnerActions.getActions();

                                if (actionList != null) {
                                    Action primaryAction = null;

                                    // Takes the first match in list order; any later PRIMARY
                                    // actions are ignored.
                                    for (Object candidate : actionList) {
                                        if (((Action) candidate).getStyle() == ActionStyle.PRIMARY) {
                                            primaryAction = (Action) candidate;
                                            break;
                                        }
                                    }

                                    if (primaryAction != null) {
                                        PartnerActionExecutor executor = AlertPagerDialog.this.getActionHandler();
                                        if (executor != null) {
                                            executor.dispatchAction(primaryAction);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        ViewClickListener.ClickDefaults.onClick(this, view);
                    }
                });
            }

            // The secondary button appears only when a secondary title exists.
            if (partnerSecondaryPartner != null) {
                alertBinding.buttonSecondary.setStyle(ActionButton.ButtonStyle.OUTLINED);
                ViewVisibility.show(alertBinding.buttonSecondary);
                alertBinding.buttonSecondary.setTitle(partnerSecondaryPartner);
                ButtonStyler.setDebouncedClickListener(alertBinding.buttonSecondary, new ViewClickListener() {
                    @Override
                    public final void onViewClicked() {
                        // Without partner actions, the negative and dismiss callbacks run and then
                        // the whole dialog is dismissed rather than advanced. With partner
                        // actions, only the first SECONDARY-styled action is dispatched.
                        if (alert.getActions() == null) {
                            Function0 onSecondary = alert.getNegativeActionCallback();

                            if (onSecondary != null) {
                                onSecondary.invoke();
                            }

                            Function0 onAnyClick = alert.getDismissActionCallback();

                            if (onAnyClick != null) {
                                onAnyClick.invoke();
                            }

                            dismiss();
                        } else {
                            PartnerActions partnerActions = alert.getActions();

                            if (partnerActions != null) {
                                List actionList = partnerActions.getActions();

                                if (actionList != null) {
                                    Action secondaryAction = null;

                                    for (Object candidate : actionList) {
                                        if (((Action) candidate).getStyle() == ActionStyle.SECONDARY) {
                                            secondaryAction = (Action) candidate;
                                            break;
                                        }
                                    }

                                    if (secondaryAction != null) {
                                        PartnerActionExecutor executor = AlertPagerDialog.this.getActionHandler();
                                        if (executor != null) {
                                            executor.dispatchAction(secondaryAction);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        ViewClickListener.ClickDefaults.onClick(this, view);
                    }
                });
            } else {
                ViewVisibility.hide(alertBinding.buttonSecondary);
            }

            // The checkbox is visible only when the alert has a check callback, which receives
            // every checked-state change.
            TextViewKt.setButtonText(alertBinding.checkBox, alert.getCheckActionText());
            ViewVisibility.setVisible(alertBinding.checkBox, alert.getCheckActionCallback() != null);
            alertBinding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                Function1 onCheckedChange = alert.getCheckActionCallback();
                if (onCheckedChange != null) {
                    onCheckedChange.invoke(isChecked);
                }
            });

            FeaturePairsView extraContentContainer = alertBinding.extraContentContainer;
            FeaturePairsViewKt.setFeaturePairs(extraContentContainer, alert.getFeatures());

            // Appends the page as the next flipper child, keeping child index equal to the loop
            // index.
            page.addView(alertBinding.getRoot());
        }

        // After each fade-in ends, starts the timer for the page just shown; the listener is
        // attached to the animation object loaded above.
        binding.flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation it) {
                ViewFlipper flipper = binding.flipper;

                startAutoAdvanceTimer(flipper);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        setContentView(binding.getRoot());

        currentBinding = binding;

        Window window = getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Starts the timer for the first displayed page once the window is visible; that page has
        // no fade-in of its own to trigger it.
        setOnShowListener(d -> {
            if (currentBinding != null && currentBinding.flipper != null) {
                startAutoAdvanceTimer(currentBinding.flipper);
            }
        });

        show();
    }

    /**
     * The isShowing guard makes timers or clicks arriving after dismissal do nothing. Example with
     * 3 pages: displayed child 1 shows child 2; displayed child 2 equals last (2) and dismisses.
     */
    private void advanceOrDismiss(ViewFlipper flipper) {
        if (!isShowing()) {
            return;
        }

        int current = flipper.getDisplayedChild();
        int last = flipper.getChildCount() - 1;

        if (current == last) {
            dismiss();
        } else {
            flipper.showNext();
        }
    }

    /**
     * A page with no entry gets no timer and waits for a button or action. Example: 5 seconds
     * gives 5000 ms, with the tick interval equal to the duration so that only onFinish matters.
     * Timers are not kept or cancelled; a late finish after dismissal is stopped by the isShowing
     * check.
     */
    private void startAutoAdvanceTimer(ViewFlipper flipper) {
        Integer delaySeconds = autoAdvanceDelays.get(flipper.getDisplayedChild());

        if (delaySeconds == null) {
            return;
        }

        long millis = delaySeconds * 1000L;
        new CountDownTimer(millis, millis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // not needed
            }

            @Override
            public void onFinish() {
                advanceOrDismiss(flipper);
            }
        }.start();
    }
}
