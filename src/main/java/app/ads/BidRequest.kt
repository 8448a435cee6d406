package app.ads

/**
 * A bid request whose answer is a bid of type [B] (app.nimbus.NimbusRequest answers with a
 * NimbusBid). It lets an [AdClient] return the bid type the request names.
 */
interface BidRequest<B>
