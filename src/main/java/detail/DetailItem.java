package detail;

import app.model.Message;

/** One item of a route detail: a message or a group of chips. */
public abstract class DetailItem {

    public static final class MessageItem extends DetailItem {
        public final Message message;

        public MessageItem(Message message) {
            this.message = message;
        }
    }

    public static final class ChipsItem extends DetailItem {
        public final ChipGroup chips;

        public ChipsItem(ChipGroup chips) {
            this.chips = chips;
        }
    }
}
