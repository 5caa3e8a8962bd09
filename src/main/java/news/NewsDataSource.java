package news;

/**
 * Where news come from; ConsentModule binds RemoteNewsDataSource to it.
 */
public interface NewsDataSource {
}
