/*
 * Empty abstract base type; ClientRequest's constructor accepts one without keeping it.
 */
package apiclient;

public abstract class BaseRequest {
}
