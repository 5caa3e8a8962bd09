package host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host stand-in (README): a bike's Bluetooth lock in the phone's range, over Robolectric's Bluetooth shadows (the
 * adapter, its LE scanner and the GATT client, which have no device behind them). The lock advertises its lock
 * service under its identifier as its name; a connection finds the service (a write and a notify characteristic).
 * It answers what is written to it, each packet 16 bytes, AES/ECB with its key: its seed opens a session, answered
 * with its sequence number and state; a command (sequence number, little-endian, above the last one; then 1 open,
 * 2 close) moves the bolt and is answered with the sequence number and the new state. Anything else is not answered.
 */
public final class LockOnDevice {
    static final UUID SERVICE = UUID.fromString("0000baab-1212-efde-1523-785fef13d123");
    static final UUID WRITE = UUID.fromString("0000beee-1212-efde-1523-785fef13d123");
    static final UUID NOTIFY = UUID.fromString("0000baaa-1212-efde-1523-785fef13d123");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The states' wire values. */
    static final int OPEN = 0, CLOSED = 1;

    /** What the lock placed last did, e.g. "LOCK-4713 close: closed". */
    public static final List<String> log = new CopyOnWriteArrayList<>();

    private final String name;
    private final byte[] seed, key;
    private int state = OPEN;
    private int sequence;

    private LockOnDevice(String name, byte[] seed, byte[] key) {
        this.name = name;
        this.seed = Arrays.copyOf(seed, 16);
        this.key = key;
        this.sequence = new java.security.SecureRandom().nextInt(1000);
    }

    /** Puts the lock [name] (with its seed and key) in range: the phone's Bluetooth is on and sees it advertise. */
    public static void place(String name, byte[] seed, byte[] key, String address) {
        LockOnDevice lock = new LockOnDevice(name, seed, key);
        log.clear();
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(lock::connected);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, lock.advertisement(), -60, 0));
    }

    /** Its advertisement: the lock service's UUID and its name. */
    private ScanRecord advertisement() {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        byte[] nameBytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteBuffer record = ByteBuffer.allocate(3 + 18 + 2 + nameBytes.length);
        record.put(new byte[] {2, 0x01, 0x06}).put((byte) 17).put((byte) 0x07).put(uuid.array())
                .put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
        try {
            return (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) record.array());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A connection: it offers its service and answers the writes; it is connected a moment after it was asked for. */
    private void connected(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        BluetoothGattCallback phone = shadow.getGattCallback();
        boolean[] session = {false};
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int newState) { phone.onConnectionStateChange(g, status, newState); }
            @Override public void onServicesDiscovered(BluetoothGatt g, int status) { phone.onServicesDiscovered(g, status); }
            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { phone.onDescriptorWrite(g, d, status); }
            @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { phone.onMtuChanged(g, mtu, status); }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                phone.onCharacteristicWrite(g, c, status);
                byte[] answer = answer(session, cipher(Cipher.DECRYPT_MODE, c.getValue()));
                if (answer == null) return;
                notify.setValue(cipher(Cipher.ENCRYPT_MODE, answer));
                phone.onCharacteristicChanged(g, notify);
            }
        });
        new Thread(() -> {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }).start();
    }

    /** The answer to [packet] in a connection ([session]: whether its seed came), or null for none. */
    private synchronized byte[] answer(boolean[] session, byte[] packet) {
        if (!session[0]) {
            if (!Arrays.equals(packet, seed)) { log.add(name + " refused a session"); return null; }
            session[0] = true;
            log.add(name + " session");
            return status();
        }
        int at = (packet[0] & 0xFF) | (packet[1] & 0xFF) << 8;
        if (at <= sequence || (packet[2] != 1 && packet[2] != 2)) { log.add(name + " refused a command"); return null; }
        sequence = at;
        state = packet[2] == 1 ? OPEN : CLOSED;
        log.add(name + (packet[2] == 1 ? " open: open" : " close: closed"));
        return status();
    }

    private byte[] status() {
        byte[] out = new byte[16];
        out[0] = (byte) sequence;
        out[1] = (byte) (sequence >> 8);
        out[2] = (byte) state;
        return out;
    }

    private byte[] cipher(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, 0, 24, "AES"));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
