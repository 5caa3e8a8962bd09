package createCreditCard;

/* Wraps the debit-card intro view, or stands in for it when there is none. */
public interface CardIntroWrapperFactory {
    DebitCardIntroView wrap(DebitCardIntroView base);
}
