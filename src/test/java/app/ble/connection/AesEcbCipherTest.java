package app.ble.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

/**
 * The lock's AES cipher: a 16-byte command block encrypts to another 16-byte block that decrypts
 * back, and only the first 24 bytes of the key count (AES-192).
 */
public class AesEcbCipherTest {

    private static byte[] key(int length, int tail) {
        byte[] key = new byte[length];
        for (int i = 0; i < length; i++) {
            key[i] = (byte) (i < 24 ? i * 7 + 1 : tail);
        }
        return key;
    }

    @Test
    public void blockRoundTripsAndOnlyTheFirst24KeyBytesCount() throws Exception {
        byte[] block = {0x34, 0x12, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        byte[] encrypted = AesEcbCipher.INSTANCE.encrypt(block, key(32, 0x55));

        assertEquals(16, encrypted.length);
        assertFalse(Arrays.equals(block, encrypted));
        assertArrayEquals(encrypted, AesEcbCipher.INSTANCE.encrypt(block, key(24, 0)));
        assertArrayEquals(block, AesEcbCipher.INSTANCE.decrypt(encrypted, key(32, 0x66)));
    }
}
