/*
 * Gathers constants and helpers for a Bluetooth bike lock. These cover the service and
 * characteristic UUIDs, operation timeouts, and the open and close commands with their byte codes.
 * They also cover the dialog content shown at each lock stage and the encoding of a command into a
 * 16-byte packet. The nested holders are singletons filled in static initializers, so their values
 * are fixed once each class loads. encodeCommand takes its command byte from
 * LockCommand.getBitValue, and SeedKeyPair just carries two byte arrays together.
 */
package app.bike.lock;

import app.resources.RawResources;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import bluetooth.lock.LockDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class BikeLockProtocol {
    public static final BikeLockProtocol INSTANCE = new BikeLockProtocol();

    /**
     * Holds fixed UUIDs for the lock's service and for its write, notify and battery-level
     * entries, plus an MTU size. All are set once in the static block.
     */
    public static final class LockServiceUuids {
        public static final UUID lockServiceUuid;
        public static final UUID lockWriteUuid;
        public static final UUID lockNotifyUuid;
        public static final UUID batteryLevelUuid;
        public static final int mtuSize;
        public static final LockServiceUuids INSTANCE;

        static {
            LockServiceUuids self = new LockServiceUuids();

            UUID serviceUuid = UUID.fromString("0000baab-1212-efde-1523-785fef13d123");
            // fromString throws IllegalArgumentException on a malformed string, so a bad constant
            // makes class initialization fail. The null check after it cannot fail for a returned
            // UUID.
            Intrinsics.checkNotNullExpressionValue(serviceUuid, "fromString(...)");
            lockServiceUuid = serviceUuid;

            UUID writeUuid = UUID.fromString("0000beee-1212-efde-1523-785fef13d123");
            Intrinsics.checkNotNullExpressionValue(writeUuid, "fromString(...)");
            lockWriteUuid = writeUuid;

            UUID notifyUuid = UUID.fromString("0000baaa-1212-efde-1523-785fef13d123");
            Intrinsics.checkNotNullExpressionValue(notifyUuid, "fromString(...)");
            lockNotifyUuid = notifyUuid;

            UUID batteryUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
            Intrinsics.checkNotNullExpressionValue(batteryUuid, "fromString(...)");
            batteryLevelUuid = batteryUuid;

            mtuSize = 8;
            INSTANCE = self;
        }

        public final UUID getLockServiceUuid() {
            return lockServiceUuid;
        }

        public final UUID getBatteryLevelUuid() {
            return batteryLevelUuid;
        }

        public final UUID getLockWriteUuid() {
            return lockWriteUuid;
        }

        public final UUID getLockNotifyUuid() {
            return lockNotifyUuid;
        }
    }

    /**
     * Each timeout is a kotlin.time.Duration held in its raw long form. Callers must read these
     * longs back as Durations, not as plain seconds or milliseconds.
     */
    public static final class Timeouts {
        public static final long lockTimeout;
        public static final long unlockTimeout;
        public static final long pollTimeout;
        public static final long readTimeout;
        public static final long writeTimeout;
        public static final long retryTimeout;
        public static final Timeouts INSTANCE;

        static {
            Timeouts self = new Timeouts();

            Duration.Companion companion = Duration.Companion;
            DurationUnit seconds = DurationUnit.SECONDS;
            lockTimeout = DurationKt.toDuration(20, seconds);
            unlockTimeout = DurationKt.toDuration(20, seconds);
            pollTimeout = DurationKt.toDuration(5, seconds);
            readTimeout = DurationKt.toDuration(10, seconds);
            writeTimeout = DurationKt.toDuration(5, seconds);
            retryTimeout = DurationKt.toDuration(10, seconds);

            INSTANCE = self;
        }

        public final long getReadTimeout() {
            return readTimeout;
        }

        public final long getLockTimeout() {
            return lockTimeout;
        }

        public final long getRetryTimeout() {
            return retryTimeout;
        }

        public final long getUnlockTimeout() {
            return unlockTimeout;
        }

        public final long getWriteTimeout() {
            return writeTimeout;
        }
    }

    /**
     * Lists the commands sent to the lock. getBitValue gives the byte placed at the command
     * position of the packet.
     */
    public enum LockCommand {
        OPEN,
        CLOSE;

        private static final EnumEntries entries;

        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }

        /**
         * OPEN maps to 1 and CLOSE to 2. The default branch throws only if a constant is added
         * without a case here.
         */
        public final byte getBitValue() {
            switch (this) {
                case OPEN:
                    return 1;
                case CLOSE:
                    return 2;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Builds the dialog content for each lock stage. Each method pairs a headline and a
     * description string resource with an icon, and all use the same animation resource. The
     * caller's operationDetails list is passed through as given.
     */
    public static final class LockMessages {
        public static final LockMessages INSTANCE;

        static {
            LockMessages self = new LockMessages();
            INSTANCE = self;
        }

        /**
         * operationDetails is not null-checked here, and DialogContent receives it exactly as
         * passed.
         */
        public final LockDialog.DialogContent lockedMessage(List operationDetails) {
            Text headline = TextViewKt.resourceText(StringResourceIds.active_ride_bike_lock_closed_headline);
            Text description = TextViewKt.resourceText(StringResourceIds.active_ride_bike_lock_closed_description);

            int iconRes = DrawableIds.artwork_lock_locked_success;
            int animationRes = RawResources.opening_lock_3dots;

            return new LockDialog.DialogContent(
                headline,
                description,
                operationDetails,
                iconRes,
                animationRes
            );
        }

        public final LockDialog.DialogContent closingMessage(List operationDetails) {
            Text headline = TextViewKt.resourceText(StringResourceIds.active_ride_bike_close_lock_headline);
            Text description = TextViewKt.resourceText(StringResourceIds.active_ride_bike_will_close_lock_description);

            int iconRes = DrawableIds.artwork_lock_closing;
            int animationRes = RawResources.opening_lock_3dots;

            return new LockDialog.DialogContent(
                headline,
                description,
                operationDetails,
                iconRes,
                animationRes
            );
        }

        public final LockDialog.DialogContent connectingMessage(List operationDetails, LockCommand lockCommand) {
            Intrinsics.checkNotNullParameter(lockCommand, "lockCommand");

            Text headline = TextViewKt.resourceText(StringResourceIds.active_ride_bike_connecting_lock_headline);
            Text description = TextViewKt.resourceText(StringResourceIds.active_ride_bike_connecting_lock_description);

            // OPEN picks the locked artwork, and CLOSE, the only other command, picks the opened
            // one. The icon therefore shows the state the command starts from.
            int iconRes = lockCommand == LockCommand.OPEN
                ? DrawableIds.artwork_lock_locked
                : DrawableIds.artwork_lock_opened;

            int animationRes = RawResources.opening_lock_3dots;

            return new LockDialog.DialogContent(
                headline,
                description,
                operationDetails,
                iconRes,
                animationRes
            );
        }

        /**
         * Matches connectingMessage except for the still-connecting headline. It reuses the same
         * description resource and the same icon choice per command.
         */
        public final LockDialog.DialogContent stillConnectingMessage(List operationDetails, LockCommand lockCommand) {
            Intrinsics.checkNotNullParameter(lockCommand, "lockCommand");

            Text headline = TextViewKt.resourceText(StringResourceIds.active_ride_bike_still_connecting_lock_headline);
            Text description = TextViewKt.resourceText(StringResourceIds.active_ride_bike_connecting_lock_description);

            int iconRes = lockCommand == LockCommand.OPEN
                ? DrawableIds.artwork_lock_locked
                : DrawableIds.artwork_lock_opened;

            int animationRes = RawResources.opening_lock_3dots;

            return new LockDialog.DialogContent(
                headline,
                description,
                operationDetails,
                iconRes,
                animationRes
            );
        }

        public final LockDialog.DialogContent openedMessage(List operationDetails) {
            Text headline = TextViewKt.resourceText(StringResourceIds.active_ride_bike_lock_open_headline);
            Text description = TextViewKt.resourceText(StringResourceIds.active_ride_bike_lock_open_description);

            int iconRes = DrawableIds.artwork_lock_open_success;
            int animationRes = RawResources.opening_lock_3dots;

            return new LockDialog.DialogContent(
                headline,
                description,
                operationDetails,
                iconRes,
                animationRes
            );
        }

        public final LockDialog.DialogContent openingMessage(List operationDetails) {
            Text headline = TextViewKt.resourceText(StringResourceIds.active_ride_bike_opening_lock_headline);
            Text description = TextViewKt.resourceText(StringResourceIds.active_ride_bike_will_open_lock_description);

            int iconRes = DrawableIds.artwork_lock_closing;
            int animationRes = RawResources.opening_lock_3dots;

            return new LockDialog.DialogContent(
                headline,
                description,
                operationDetails,
                iconRes,
                animationRes
            );
        }
    }

    // 16-byte packet: sequence number (low byte, high byte) followed by the command byte
    public final byte[] encodeCommand(BikeLockProtocol.LockCommand command, int sequence) {
        Intrinsics.checkNotNullParameter(command, "command");
        byte[] packet = new byte[16];
        // The sequence is written little-endian in two bytes. For example, 0x1234 gives packet[0]
        // = 0x34 and packet[1] = 0x12. Bits above the low 16 are dropped because each byte cast
        // keeps only 8 bits, and -1 becomes 0xFF, 0xFF.
        packet[0] = (byte)(sequence & 0xFF);
        packet[1] = (byte)(sequence >> 8);
        packet[2] = command.getBitValue();
        // Bytes 3 through 15 stay zero, since Java zero-fills new arrays.
        return packet;
    }

    /**
     * Pairs a seed with a key. The constructor stores the given arrays without copying, so later
     * writes by the caller show through the getters.
     */
    public static final class SeedKeyPair {
        public final byte[] seed;
        public final byte[] key;

        public SeedKeyPair(byte[] seed, byte[] key) {
            Intrinsics.checkNotNullParameter(seed, "seed");
            Intrinsics.checkNotNullParameter(key, "key");
            this.seed = seed;
            this.key = key;
        }

        public final byte[] getKey() {
            return key;
        }

        public final byte[] getSeed() {
            return seed;
        }
    }
}
