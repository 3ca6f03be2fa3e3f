/*
 * Message made of header, body and footer functions plus a payload.
 */
package coroutines;

import callbacks.PacketFunction;

public interface Packet {
  public PacketFunction header();
  public PacketFunction body();
  public PacketFunction footer();
  public Object payload();
}
