/*
 * Packet type taken by Transport.receive; it declares nothing beyond Packet.
 */
package coroutines;

public interface Response2 extends Packet {
}
