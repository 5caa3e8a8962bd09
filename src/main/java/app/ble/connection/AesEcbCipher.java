/*
 * Encrypts and decrypts raw byte blocks with AES in ECB mode without padding, keyed by a 24-byte
 * slice of the given key. The singleton holds no state, and each call builds its own Cipher, so no
 * cipher state carries from one call to the next.
 */
package app.ble.connection;

import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesEcbCipher {
    public static final AesEcbCipher INSTANCE = new AesEcbCipher();

    // Only the first 24 bytes of the key are used.
    public final byte[] decrypt(byte[] encryptedData, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(encryptedData, "encryptedData");
        Intrinsics.checkNotNullParameter(key, "key");
        // Taking bytes 0 to 23 gives an AES-192 key, and a key shorter than 24 bytes makes
        // SecretKeySpec throw IllegalArgumentException.
        SecretKeySpec secretKey = new SecretKeySpec(key, 0, 24, "AES");
        // With NoPadding the input length must be a multiple of 16 bytes: 32 bytes works, but 20
        // makes doFinal throw IllegalBlockSizeException, and the output is as long as the input.
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKey);
        byte[] decrypted = cipher.doFinal(encryptedData);
        Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
        return decrypted;
    }

    public final byte[] encrypt(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(key, "key");
        SecretKeySpec secretKey = new SecretKeySpec(key, 0, 24, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE, and a round trip needs the same first 24 key bytes here
        // and in decrypt.
        cipher.init(1, secretKey);
        byte[] encrypted = cipher.doFinal(data);
        Intrinsics.checkNotNullExpressionValue(encrypted, "doFinal(...)");
        return encrypted;
    }
}
