package createCreditCard;

/* Gives access to the card intro host. */
public interface CardIntroHostProvider {
    /**
     * Returns the host that owns the card intro flow.
     */
    CardIntroHost getCardIntroHost();
}
