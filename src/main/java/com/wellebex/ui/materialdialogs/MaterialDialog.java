/*
 * An AlertDialog set up through a chained Builder with a title, content, two buttons with a
 * ButtonCallback, or a list; show displays the dialog and returns it.
 */
package com.wellebex.ui.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class MaterialDialog extends AlertDialog {

	/**
	 * Protected, so code outside the package gets one through Builder.
	 */
	protected MaterialDialog(Context context) {
		super(context);
	}

	/**
	 * Both methods do nothing by default, so a callback overrides only the button it cares about.
	 */
	public static abstract class ButtonCallback {
		public void onPositive(MaterialDialog dialog) {
		}

		public void onNegative(MaterialDialog dialog) {
		}
	}

	public static class Builder {
		/**
		 * Created at once, and each Builder call sets it directly, so the calls may come in any
		 * order before show.
		 */
		private final MaterialDialog dialog;

		public Builder(Context context) {
			dialog = new MaterialDialog(context);
		}

		public Builder title(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}

		public Builder content(CharSequence content) {
			dialog.setMessage(content);
			return this;
		}

		/**
		 * The callback gets this MaterialDialog rather than the DialogInterface the platform
		 * passes; AlertDialog closes itself after either button, and a null callback throws only
		 * on a tap.
		 */
		public Builder buttons(CharSequence positiveText, CharSequence negativeText, ButtonCallback callback) {
			dialog.setButton(BUTTON_POSITIVE, positiveText, (d, which) -> callback.onPositive(dialog));
			dialog.setButton(BUTTON_NEGATIVE, negativeText, (d, which) -> callback.onNegative(dialog));
			return this;
		}

		// a tap on an item closes the dialog
		public Builder adapter(ListAdapter adapter, AdapterView.OnItemClickListener itemClickListener) {
			ListView listView = new ListView(dialog.getContext());
			listView.setAdapter(adapter);
			listView.setOnItemClickListener((parent, view, position, id) -> {
				// Dismisses first, then passes the list's parent, view, position and id on
				// unchanged.
				dialog.dismiss();
				itemClickListener.onItemClick(parent, view, position, id);
			});
			dialog.setView(listView);
			return this;
		}

		public MaterialDialog show() {
			// Returns the same dialog each time it is called.
			dialog.show();
			return dialog;
		}
	}
}
