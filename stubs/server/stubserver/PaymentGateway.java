/*
 * Part of the stand-in of the app's API server (see ApiServer): the billing service that payments go
 * through. The stand-in's own gateway refuses every payment, so payments answer unpaid; only a test may
 * hand in one that pays.
 */
package stubserver;

public interface PaymentGateway {
    /** Whether a payment of amount (toman) by the user with that uuid goes through. */
    boolean pay(String userUuid, long amount);

    /** The stand-in's default: no payment goes through. */
    PaymentGateway UNPAID = (userUuid, amount) -> false;
}
