/*
 * Maps each concrete Action subtype to a fixed string key and maps keys back to the matching
 * generated serializer. The base KeyPolymorphicJsonSerializer, built here with the Action class,
 * uses these two mappings to pick the serializer for a JSON value by its key. keyOf delegates to
 * actionKey for writing, and serializerForKey covers reading. The two tables must stay in step, so
 * a new Action subtype needs a branch in both. Keys round-trip except for rental actions, which
 * are read from either "rental" or "car_rental" but are always written as "car_rental".
 */
package action;

import app.device.util.KeyPolymorphicJsonSerializer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;

public final class ActionKeySerializer extends KeyPolymorphicJsonSerializer<Action> {

    /**
     * Shared instance; the class holds no fields of its own, so one object serves every caller.
     */
    public static final ActionKeySerializer INSTANCE = new ActionKeySerializer();

    public ActionKeySerializer() {
        super(Reflection.getOrCreateKotlinClass(Action.class));
    }

    @Override
    public String keyOf(Action value) {
        return actionKey((Action) value);
    }

    /**
     * Checks run top to bottom and the first instanceof match wins, so if one subtype ever extends
     * another, the more specific type must come first. Example: a RentalAction returns
     * "car_rental", and a FavoriteInfo returns "noop".
     */
    public String actionKey(Action value) {
        // A null value fails here, before any type is tested.
        Intrinsics.checkNotNullParameter(value, "key");
        String name;
        if (value instanceof AlertAction) {
            name = "alert";
        }
        else if (value instanceof CancellationAction) {
            name = "cancellation";
        }
        else if (value instanceof RentalAction) {
            name = "car_rental";
        }
        else if (value instanceof EmailAction) {
            name = "email";
        }
        else if (value instanceof ExtendRentalAction) {
            name = "extend_rental";
        }
        else if (value instanceof FlowAction) {
            name = "flow";
        }
        else if (value instanceof GenericUIAction) {
            name = "ui";
        }
        else if (value instanceof IntentAction) {
            name = "intent";
        }
        else if (value instanceof LinkAction) {
            name = "link";
        }
        else if (value instanceof MarkupAction) {
            name = "markup";
        }
        else if (value instanceof ReservationAction) {
            name = "reservation";
        }
        else if (value instanceof RoutingAction) {
            name = "routing";
        }
        else if (value instanceof ScanAction) {
            name = "scan";
        }
        else if (value instanceof SeparatorAction) {
            name = "separator";
        }
        else if (value instanceof RequestAction) {
            name = "request";
        }
        else if (value instanceof TutorialAction) {
            name = "tutorial";
        }
        else if (value instanceof LocationPickerAction) {
            name = "location_picker";
        }
        else if (value instanceof Feedback) {
            name = "feedback";
        }
        else if (value instanceof Report) {
            name = "report";
        }
        else if (value instanceof FavoriteInfo) {
            name = "noop";
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        return name;
    }

    /**
     * Reverse of actionKey: the key string read from the input picks the companion serializer that
     * decodes the rest of the value.
     */
    @Override
    public KSerializer serializerForKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KSerializer serializer;
        switch (key) {
            case "alert":
                serializer = AlertAction.Companion.serializer();
                break;
            case "cancellation":
                serializer = CancellationAction.Companion.serializer();
                break;
            // both keys are accepted for rental actions
            case "rental":
                serializer = RentalAction.Companion.serializer();
                break;
            // This is the spelling actionKey writes, so rental actions written by this class come
            // back through this case.
            case "car_rental":
                serializer = RentalAction.Companion.serializer();
                break;
            case "email":
                serializer = EmailAction.Companion.serializer();
                break;
            case "extend_rental":
                serializer = ExtendRentalAction.Companion.serializer();
                break;
            case "flow":
                serializer = FlowAction.Companion.serializer();
                break;
            case "ui":
                serializer = GenericUIAction.Companion.serializer();
                break;
            case "intent":
                serializer = IntentAction.Companion.serializer();
                break;
            case "link":
                serializer = LinkAction.Companion.serializer();
                break;
            case "markup":
                serializer = MarkupAction.Companion.serializer();
                break;
            case "reservation":
                serializer = ReservationAction.Companion.serializer();
                break;
            case "routing":
                serializer = RoutingAction.Companion.serializer();
                break;
            case "scan":
                serializer = ScanAction.Companion.serializer();
                break;
            case "separator":
                serializer = SeparatorAction.Companion.serializer();
                break;
            case "request":
                serializer = RequestAction.Companion.serializer();
                break;
            case "tutorial":
                serializer = TutorialAction.Companion.serializer();
                break;
            case "location_picker":
                serializer = LocationPickerAction.Companion.serializer();
                break;
            case "feedback":
                serializer = Feedback.Companion.serializer();
                break;
            case "report":
                serializer = Report.Companion.serializer();
                break;
            // The "noop" key decodes to FavoriteInfo, mirroring the matching branch in actionKey.
            case "noop":
                serializer = FavoriteInfo.Companion.serializer();
                break;
            // Keys are matched exactly and case-sensitively, so "Alert" or an empty string lands
            // here and throws IllegalStateException naming the key.
            default:
                throw new IllegalStateException(("Unknown key " + key).toString());
        }
        return serializer;
    }
}
