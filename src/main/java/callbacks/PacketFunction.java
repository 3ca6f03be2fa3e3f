package callbacks;

/**
 * One part (header, body or footer) of a {@link coroutines.Packet}.
 */
public interface PacketFunction {
}
