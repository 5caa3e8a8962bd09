/*
 * Binds the view_chatbot_ticket_field layout, a LinearLayout holding three text views for a
 * description, a key and a value. inflate creates the tree and hands it to bind, which looks up
 * the three children in order and throws on the first one it cannot find, so a returned binding
 * never holds a null view.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding for the view_chatbot_ticket_field layout. */
public final class ChatbotTicketFieldBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final A11yTextView description;

	@NonNull
	public final A11yTextView key;

	@NonNull
	public final A11yTextView value;

	public ChatbotTicketFieldBinding(@NonNull LinearLayout root,
			@NonNull A11yTextView description, @NonNull A11yTextView key,
			@NonNull A11yTextView value) {
		this.root = root;
		this.description = description;
		this.key = key;
		this.value = value;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ChatbotTicketFieldBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflated root gets that parent's layout params; it is
		// added by hand when attachToParent is true, which needs a non-null parent.
		View root = inflater.inflate(LayoutIds.view_chatbot_ticket_field, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ChatbotTicketFieldBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out with id still set to the missing child, so the code after
		// this block can name that child; the three views are looked up in the order description,
		// key, value.
		missingId: {
			id = ViewIds.view_chatbot_ticket_field_description;
			A11yTextView description = ViewBindings.findChildViewById(rootView, id);
			if (description == null) {
				break missingId;
			}

			id = ViewIds.view_chatbot_ticket_field_key;
			A11yTextView key = ViewBindings.findChildViewById(rootView, id);
			if (key == null) {
				break missingId;
			}

			id = ViewIds.view_chatbot_ticket_field_value;
			A11yTextView value = ViewBindings.findChildViewById(rootView, id);
			if (value == null) {
				break missingId;
			}

			// The root cast happens only after all three children are found, so a non-LinearLayout
			// root with a missing child reports the missing child first.
			return new ChatbotTicketFieldBinding((LinearLayout) rootView, description, key, value);
		}
		// The resource name of the first missing id is put into the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
