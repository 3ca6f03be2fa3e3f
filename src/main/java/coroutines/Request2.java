/*
 * Packet type taken by Transport.send; it declares nothing beyond Packet.
 */
package coroutines;

public interface Request2 extends Packet {
}
