package results

/** One row of a step's result (EmailVerification.Result.getItems). */
interface ResultItem
