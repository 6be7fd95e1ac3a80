/*
 * Gives each screen one frame that holds the subclass's layout, a retry message and a centred
 * spinner, and fills the subclass's @InjectView fields from that layout. onCreate injects the
 * views before it calls initLayout, so subclasses can use the fields there. Later, subclasses
 * switch between layout and message with setViewByStatus, and show or hide the spinner with
 * startProgress and endProgress.
 */
package com.wellebex.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;

import java.lang.reflect.Field;

public abstract class WellebexBaseActivity extends AppCompatActivity {
	protected static final int SUCCESS_VIEW = 0;
	protected static final int FAIL_VIEW = 1;

	private View successView;
	private TextView failView;
	private ProgressBar progressBar;

	protected abstract int getLayoutId();

	protected abstract void initLayout();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		frame.addView(successView = getLayoutInflater().inflate(getLayoutId(), frame, false));
		frame.addView(failView = new TextView(this));
		// Added last, so the spinner draws over whichever of the two views is showing.
		frame.addView(progressBar = new ProgressBar(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		failView.setText(R.string.load_fail_retry);
		failView.setGravity(Gravity.CENTER);
		setContentView(frame);
		setViewByStatus(SUCCESS_VIEW);
		endProgress();
		// Searches only the inflated layout, never the retry text or the spinner.
		injectViews(this, successView);
		initLayout();
	}

	public static void injectViews(Object target, View root) {
		// getDeclaredFields returns only the runtime class's own fields, so fields inherited from
		// a superclass are not filled.
		for (Field field : target.getClass().getDeclaredFields()) {
			if (field.isAnnotationPresent(InjectView.class)) {
				field.setAccessible(true);
				try {
					// The field's name is looked up as an id in the app's package; when no view
					// has that id, the field is set to null.
					field.set(target, root.findViewById(root.getResources().getIdentifier(field.getName(), "id",
							root.getContext().getPackageName())));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * Any other status hides both views and returns successView; FAIL_VIEW returns failView, so
	 * the caller can give it a retry click.
	 */
	protected View setViewByStatus(int status) {
		successView.setVisibility(status == SUCCESS_VIEW ? View.VISIBLE : View.GONE);
		failView.setVisibility(status == FAIL_VIEW ? View.VISIBLE : View.GONE);
		return status == FAIL_VIEW ? failView : successView;
	}

	protected void startProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	protected void endProgress() {
		progressBar.setVisibility(View.GONE);
	}
}
