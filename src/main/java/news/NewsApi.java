package news;

/**
 * The news service on the REST backend; ConsentModule has Retrofit build it.
 */
public interface NewsApi {
}
