/*
 * Inflates getLayoutId without attaching it, fills the fragment's @InjectView fields from that
 * view through WellebexBaseActivity.injectViews, then calls initLayout, all before the view is
 * returned.
 */
package com.wellebex.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.base.activity.WellebexBaseActivity;

public abstract class WellebexBaseFragment extends Fragment {

	protected abstract int getLayoutId();

	protected abstract void initLayout();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		WellebexBaseActivity.injectViews(this, view);
		initLayout();
		return view;
	}
}
