package createCreditCard;

/* Creates the view that the card entry screen reports to. */
public interface CardIntroHost {
    DebitCardIntroView create();
}
