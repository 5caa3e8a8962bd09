/*
 * Holds one screen's loading state as three BehaviorSubjects for content, error and a busy flag,
 * and folds their latest values into a Resource of content, error and LoadState that resultRelay
 * replays. Callers change it through setContent, setError, resetError and showLoading; resetError
 * arms awaitingContent so that the next setContent also clears the busy flag. A separate text
 * subject feeds getAlerts, which picks one message from text, error and content.
 * showContentOnError decides whether an error drops content that has already loaded.
 */
package app.loading;

import app.ticketing.Text;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.functions.Function3;
import io.reactivex.rxkotlin.Observables;

public final class LoadableViewState {

    public static final int STABILITY;

    /**
     * When true, setError leaves the content alone and resolveState reports LOADED while non-empty
     * content exists; when false, setError swaps the content for emptyContent.
     */
    public final boolean showContentOnError;

    /**
     * Used in place of the content wherever the content subject holds Optional2.Empty, both in
     * each Resource and in getContent.
     */
    public final Object emptyContent;

    /**
     * Judges present content; content it calls empty counts as no content in resolveState and
     * makes getAlerts yield NoMessage.
     */
    public final Function1 isContentEmpty;

    /**
     * Starts at Optional2.Empty; each push re-emits through both combineLatest chains.
     */
    public final BehaviorSubject contentSubject;

    /**
     * Starts at Optional2.Empty and is read only by getAlerts.
     */
    public final BehaviorSubject textSubject;

    /**
     * Optional2.Empty means no error; any other value is treated as one.
     */
    public final BehaviorSubject errorSubject;

    /**
     * Starts TRUE. In this class only setError, or setContent after resetError, sets it back to
     * FALSE, and only showLoading sets it TRUE again.
     */
    public final BehaviorSubject loadingSubject;

    /**
     * Created with no default; the constructor's combineLatest chain feeds it, and it replays the
     * latest Resource to later subscribers.
     */
    public final BehaviorSubject resultRelay;

    /**
     * Armed by resetError and consumed by the next setContent, which then clears the busy flag
     * once.
     */
    public boolean awaitingContent;

    static {
        STABILITY = 8;
    }

    /**
     * Content counts only if present and isContentEmpty returns false; error counts if it is not
     * the Empty singleton. Without content: nothing gives EMPTY, busy alone gives LOADING, error
     * alone gives ERROR, and error while busy gives LOADING. With content and no error the result
     * is LOADED whether busy or not. With content and an error it is LOADED under
     * showContentOnError, otherwise ERROR when idle and LOADING when busy.
     */
    public final LoadState resolveState(Optional2 content, Optional2 error, boolean isBusy) {

        boolean hasContent;
        Object value = content.getOrNull();
        if (value != null) {
            // Present content that isContentEmpty reports as empty gives hasContent false, so with
            // no error and not busy the state is EMPTY rather than LOADED.
            hasContent = !((Boolean) this.isContentEmpty.invoke(value)).booleanValue();
        } else {
            hasContent = false;
        }

        // Compared against the Empty singleton, so every other Optional2 value counts as an error.
        boolean hasError = !Intrinsics.areEqual(error, Optional2.Empty.INSTANCE);

        LoadState state;

        if (hasContent || hasError || isBusy) {
            if (hasContent || hasError || !isBusy) {
                if (hasContent || !hasError || isBusy) {
                    if (!hasContent && hasError && isBusy) {
                        state = LoadState.LOADING;
                    } else if (hasContent && !hasError && !isBusy) {
                        state = LoadState.LOADED;
                    } else if (hasContent && !hasError && isBusy) {
                        state = LoadState.LOADED;
                    } else if (hasContent && hasError && !isBusy) {
                        state = this.showContentOnError ? LoadState.LOADED : LoadState.ERROR;
                    } else if (hasContent && hasError && isBusy) {
                        state = this.showContentOnError ? LoadState.LOADED : LoadState.LOADING;
                    } else {
                        state = LoadState.EMPTY;
                    }
                } else {
                    state = LoadState.ERROR;
                }
            } else {
                state = LoadState.LOADING;
            }
        } else {
            state = LoadState.EMPTY;
        }

        return state;
    }

    public final BehaviorSubject getResultRelay() {
        return this.resultRelay;
    }

    public final Function1 getIsContentEmpty() {
        return this.isContentEmpty;
    }

    /**
     * Static bridge called from the constructor's combine function.
     */
    public static final LoadState combineStates(LoadableViewState viewState, Optional2 content, Optional2 error, boolean isBusy) {
        return viewState.resolveState(content, error, isBusy);
    }

    /**
     * All subjects are created before the combineLatest chain subscribes. Because content, error
     * and loading each start with a value, the chain emits at once: Empty content, Empty error and
     * TRUE give Resource(emptyContent, null, LOADING), and resultRelay holds that Resource from
     * construction on.
     */
    public LoadableViewState(boolean showContentOnError, Object emptyContent, Function1 isContentEmpty) {
        Intrinsics.checkNotNullParameter(emptyContent, "emptyContent");
        Intrinsics.checkNotNullParameter(isContentEmpty, "isContentEmpty");

        this.showContentOnError = showContentOnError;
        this.emptyContent = emptyContent;
        this.isContentEmpty = isContentEmpty;

        Object initial = Optional2.Empty.INSTANCE;
        BehaviorSubject subject = BehaviorSubject.createDefault(initial);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.contentSubject = subject;

        subject = BehaviorSubject.createDefault(initial);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.textSubject = subject;

        subject = BehaviorSubject.createDefault(initial);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.errorSubject = subject;

        subject = BehaviorSubject.createDefault(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.loadingSubject = subject;

        subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.resultRelay = subject;

        Observables observables = Observables.INSTANCE;
        // distinctUntilChanged on each input means that pushing an equal value again, such as two
        // showLoading calls in a row, produces no new Resource.
        Observable distinctContent = this.contentSubject.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctContent, "distinctUntilChanged(...)");
        Observable distinctErrors = this.errorSubject.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctErrors, "distinctUntilChanged(...)");
        Observable distinctLoading = this.loadingSubject.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctLoading, "distinctUntilChanged(...)");

        Observable states = Observable.combineLatest(distinctContent, distinctErrors, distinctLoading, new Function3() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                Boolean busy = (Boolean) t3;
                Optional2 error = (Optional2) t2;
                Optional2 content = (Optional2) t1;
                Object value;
                // Empty content becomes emptyContent and an Empty error becomes null in the
                // Resource, while resolveState still receives the raw Optional2 values.
                return new Resource((value = content.getOrNull()) == null ? LoadableViewState.this.getEmptyContent() : value,
                        (Throwable) error.getOrNull(),
                        LoadableViewState.combineStates(LoadableViewState.this, content, error, busy));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(states, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        // Using resultRelay as the subscriber lets it replay the newest Resource to anyone who
        // subscribes later.
        states.subscribe(this.resultRelay);
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, showContentOnError was left out and
     * becomes false.
     */
    public LoadableViewState(boolean showContentOnError, Object emptyContent, Function1 isContentEmpty, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showContentOnError, emptyContent, isContentEmpty);
    }

    public final Object getEmptyContent() {
        return this.emptyContent;
    }

    /**
     * Returns the raw busy flag without distinctUntilChanged, so repeated pushes of the same value
     * reach subscribers.
     */
    public final Observable getLoadingFlags() {
        return this.loadingSubject;
    }

    /**
     * Maps each content value to its element, or to emptyContent when it is empty. Unlike
     * resultRelay, this stream ignores errors and is not filtered by distinctUntilChanged.
     */
    public final Observable getContent() {

        Observable content = this.contentSubject;
        Function1<Object, Object> contentMapper = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object value) {
                return contentOf(LoadableViewState.this, (Optional2) value);
            }
        };

        content = content.map(it -> {
            return LoadableViewState.applyMapper(contentMapper, it);
        });
        Intrinsics.checkNotNullExpressionValue(content, "map(...)");
        return content;
    }

    /**
     * Pushes the wrapped content. Only when resetError has armed awaitingContent does it also push
     * FALSE to the busy flag, and it disarms the flag so later calls leave busy alone.
     */
    public final void setContent(Object content) {
        Intrinsics.checkNotNullParameter(content, "c");

        BehaviorSubject subject = this.contentSubject;
        Optional2.Factory factory = Optional2.FACTORY;
        subject.onNext(factory.ofNullable(content));
        if (this.awaitingContent) {

            this.awaitingContent = false;
            subject = this.loadingSubject;
            subject.onNext(Boolean.FALSE);
        }
    }

    /**
     * Order matters: busy goes FALSE first, then the error, then, without showContentOnError, the
     * content. Each push makes its own Resource. Example: starting from empty content, no error
     * and busy, subscribers see EMPTY and then ERROR before the content push.
     */
    public final void setError(Throwable err) {
        Intrinsics.checkNotNullParameter(err, "err");

        BehaviorSubject subject = this.loadingSubject;
        subject.onNext(Boolean.FALSE);

        subject = this.errorSubject;
        subject.onNext(Optional2.FACTORY.ofNullable(err));

        if (! this.showContentOnError) {
            subject = this.contentSubject;
            subject.onNext(Optional2.FACTORY.ofNullable(this.emptyContent));
        }
    }

    /**
     * Clears the error and arms awaitingContent. The busy flag keeps its current value until
     * showLoading or the next setContent changes it, so with no content and busy FALSE the state
     * becomes EMPTY.
     */
    public final void resetError() {
        this.awaitingContent = true;

        BehaviorSubject subject = this.errorSubject;
        subject.onNext(Optional2.Empty.INSTANCE);
    }

    /**
     * With non-empty content and no error the state stays LOADED, since resolveState ignores busy
     * in that case.
     */
    public final void showLoading() {
        BehaviorSubject subject = this.loadingSubject;
        subject.onNext(Boolean.TRUE);
    }

    /**
     * Combines content, error and text without distinctUntilChanged, so every push to any of them
     * emits. Text wins over error, and error wins over content: present text gives CustomText even
     * when an error is set. Present content that isContentEmpty calls empty gives NoMessage, and
     * anything else gives Optional2.Empty.
     */
    public final Observable getAlerts() {
        Observables observables = Observables.INSTANCE;
        Observable alerts = Observable.combineLatest(this.contentSubject, this.errorSubject, this.textSubject, new Function3() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3) {

                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                Optional2 text = (Optional2)t3;
                Optional2 error = (Optional2)t2;
                Optional2 content = (Optional2)t1;
                Optional2 alert;
                if (text instanceof Optional2.Present) {
                    alert = new Optional2.Present(new Message.CustomText((Text)(((Optional2.Present)text).getElement())));
                } else if (error instanceof Optional2.Present) {
                    alert = new Optional2.Present(new Message.ErrorMessage((Throwable)(((Optional2.Present)error).getElement())));
                } else {
                    alert = content instanceof Optional2.Present && ((Boolean)LoadableViewState.this.getIsContentEmpty().invoke(((Optional2.Present)content).getElement())).booleanValue() ? (Optional2)(new Optional2.Present(Message.NoMessage.INSTANCE)) : (Optional2)Optional2.Empty.INSTANCE;
                }

                return alert;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(alerts, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        return alerts;
    }

    /**
     * Feeds getAlerts only; it has no effect on resultRelay or LoadState.
     */
    public final void setText(Text text) {
        Intrinsics.checkNotNullParameter(text, "text");

        BehaviorSubject subject = this.textSubject;
        subject.onNext(Optional2.FACTORY.ofNullable(text));
    }

    /**
     * Returns the element, or emptyContent when the Optional2 holds none; getContent maps through
     * it.
     */
    public static final Object contentOf(LoadableViewState viewState, Optional2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.getOrNull();
        if (value == null) {
            value = viewState.emptyContent;
        }

        return value;
    }

    /**
     * Adapts a Kotlin Function1 to the Rx map lambda and rejects a null item first.
     */
    public static final Object applyMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return function.invoke(p0);
    }

    /**
     * Alert values from getAlerts: CustomText comes from setText, ErrorMessage from the error
     * subject, and NoMessage marks empty content.
     */
    public abstract static class Message {

        public Message() {
        }

        public Message(DefaultConstructorMarker marker) {
            this();
        }

        public static final class CustomText extends Message {

            public final Text text;

            public CustomText(Text customText) {
                super(null);
                text = customText;
            }

            public final Text getText() {
                return text;
            }
        }

        public static final class NoMessage extends Message {

            /**
             * Shared singleton, since NoMessage carries no data.
             */
            public static final Message.NoMessage INSTANCE = new Message.NoMessage();

            public NoMessage() {
                super(null);
            }
        }

        public static final class ErrorMessage extends Message {

            public final Throwable error;

            public ErrorMessage(Throwable err) {
                super(null);
                error = err;
            }

            public final Throwable getError() {
                return error;
            }
        }
    }
}
