package user;

/**
 * The account a step needs before it opens: none, or a registered one.
 */
public enum AccountRequirement {
  NONE,
  REGISTERED
}
