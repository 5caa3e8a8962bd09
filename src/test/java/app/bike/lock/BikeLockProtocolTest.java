package app.bike.lock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.resources2.DrawableIds;

import java.util.Collections;

import org.junit.Test;

/**
 * The lock's command packet (16 bytes: the sequence number little-endian in its low 16 bits, then
 * the command byte) and the connecting dialog, whose artwork shows the state before the command.
 */
public class BikeLockProtocolTest {

    @Test
    public void commandPacketCarriesTheSequenceLowBytesAndTheCommand() {
        byte[] open = BikeLockProtocol.INSTANCE.encodeCommand(BikeLockProtocol.LockCommand.OPEN, 0x51234);
        byte[] expected = new byte[16];
        expected[0] = 0x34;
        expected[1] = 0x12;
        expected[2] = 1;
        assertArrayEquals(expected, open);

        byte[] close = BikeLockProtocol.INSTANCE.encodeCommand(BikeLockProtocol.LockCommand.CLOSE, -1);
        assertEquals((byte) 0xFF, close[0]);
        assertEquals((byte) 0xFF, close[1]);
        assertEquals(2, close[2]);
    }

    @Test
    public void connectingArtworkShowsTheLockBeforeTheCommand() {
        BikeLockProtocol.LockMessages messages = BikeLockProtocol.LockMessages.INSTANCE;
        assertEquals(Integer.valueOf(DrawableIds.artwork_lock_locked),
            messages.connectingMessage(Collections.emptyList(), BikeLockProtocol.LockCommand.OPEN).getIconRes());
        assertEquals(Integer.valueOf(DrawableIds.artwork_lock_opened),
            messages.stillConnectingMessage(Collections.emptyList(), BikeLockProtocol.LockCommand.CLOSE).getIconRes());
    }
}
