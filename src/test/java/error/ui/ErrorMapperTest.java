/*
 * Checks how ErrorMapper turns throwables into GenericUiData. A timeout becomes a no-internet
 * message with a retry action. HTTP errors use their error body, or else fall back to resource
 * texts. A custom-message exception keeps its own text. ErrorDisplayable wrappers are followed
 * until a GenericUiException hands back its data. Wrapper is a minimal ErrorDisplayable used only
 * to nest errors.
 */
package error.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import action.IntentAction;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import at.mobility.core.network.data.HttpException;
import at.mobility.core.util.CustomMessageException;

import java.net.SocketTimeoutException;

import org.junit.Test;

public class ErrorMapperTest {
    /**
     * Every case is mapped through this one call with the same fixed extra arguments, so the tests
     * differ only in the throwable passed in.
     */
    private static GenericUiData map(Throwable throwable) {
        return ErrorMapper.toGenericUiDataWithRetry$default(throwable, null, null, null, null, 15, null);
    }

    @Test
    public void networkErrorGivesNoInternetTextWithARetryAction() {
        GenericUiData data = map(new SocketTimeoutException());
        assertEquals(TextViewKt.resourceText(StringResourceIds.error_no_internet), data.getMessage());
        // The retry action is the first entry in the action list and is an IntentAction with id
        // retry.
        IntentAction retry = (IntentAction) data.getActions().get(0);
        assertEquals("retry", retry.getId());
        assertEquals(TextViewKt.resourceText(StringResourceIds.action_retry), retry.title);
    }

    @Test
    public void httpErrorsUseTheBodyTextElseTheClientOrServerSideMessage() {
        // When the body carries texts, its third argument becomes the title and its first becomes
        // the message, both as plain text.
        GenericUiData withBody = map(new HttpException(404, "Not Found", new ErrorDetail("Ticket expired", null, "Sorry")));
        assertEquals(new Text.Plain("Sorry"), withBody.getTitle());
        assertEquals(new Text.Plain("Ticket expired"), withBody.getMessage());
        // A 503 without a body falls back to the generic error title and the server-side message.
        GenericUiData serverSide = map(new HttpException(503, "Unavailable", null));
        assertEquals(new Text.ResourceTitle(StringResourceIds.details_popup_error_title, null), serverSide.getTitle());
        assertEquals(new Text.ResourceTitle(StringResourceIds.error_server_side, null), serverSide.getMessage());
        // A 404 whose body message is empty is treated like having no message, so the general
        // client-side text is used.
        GenericUiData clientSide = map(new HttpException(404, "Not Found", new ErrorDetail("", null, null)));
        assertEquals(new Text.ResourceTitle(StringResourceIds.error_general_message, null), clientSide.getMessage());
    }

    @Test
    public void customMessageExceptionShowsItsOwnMessage() {
        Text message = new Text.Plain("Card declined");
        assertEquals(message, map(new CustomMessageException(message)).getMessage());
    }

    @Test
    public void wrapperIsUnwrappedToTheDataItsInnerErrorCarries() {
        GenericUiData carried = map(new SocketTimeoutException());
        // Two wrapper levels around the exception must yield the very same data instance, not an
        // equal one. Unwrapping therefore follows getError repeatedly and hands the carried data
        // on as it is.
        assertSame(carried, map(new Wrapper(new Wrapper(new GenericUiException(carried)))));
    }

    private static final class Wrapper extends Throwable implements ErrorDisplayable {
        private final Throwable inner;

        Wrapper(Throwable inner) {
            this.inner = inner;
        }

        @Override
        public Throwable getError() {
            return inner;
        }
    }
}
