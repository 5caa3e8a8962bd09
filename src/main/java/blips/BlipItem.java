/*
 * Contract for a coordinated item that also carries a ListBlipData payload.
 */
package blips;

public interface BlipItem extends Coordinated {
    ListBlipData getPayload();
}
