/*
 * Shows one fragment from the com.wellebex.office.v1.fragment package in officeContainer. As its
 * IOfficeListListener, it swaps in a doctor list when a department is chosen.
 */
package com.wellebex.office.v1.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.fragment.OfficeDocListFragment;
import com.wellebex.office.v1.listener.IOfficeListListener;

// hosts the fragment the extra "fragment" names, with the extras
public class OfficeActivity extends WellebexBaseActivity implements IOfficeListListener {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_office;
	}

	@Override
	protected void initLayout() {
		// A missing extra falls back to OfficeCateListFragment; a name with no class in that
		// package makes Fragment.instantiate throw.
		String name = getIntent().getStringExtra("fragment");
		// After a recreation the FragmentManager restores the fragment already there, so adding
		// again would stack a second one.
		if (getSupportFragmentManager().findFragmentById(R.id.officeContainer) == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.officeContainer, Fragment.instantiate(this,
					"com.wellebex.office.v1.fragment." + (name == null ? "OfficeCateListFragment" : name),
					getIntent().getExtras())).commit();
		}
	}

	@Override
	public void onOfficeSelected(HosOffListRes office) {
		// getExtras is null when the intent has no extras, so this needs the activity to have been
		// started with some.
		Bundle arguments = getIntent().getExtras(); // a copy, with hosAreaId
		// The chosen department's id becomes sectionId for the doctor list, and isFromNavi is set
		// false.
		arguments.putLong("sectionId", office.id);
		arguments.putBoolean("isFromNavi", false);
		// replace together with addToBackStack means back returns to the department list instead
		// of closing the screen.
		getSupportFragmentManager().beginTransaction().replace(R.id.officeContainer,
				Fragment.instantiate(this, OfficeDocListFragment.class.getName(), arguments)).addToBackStack(null).commit();
	}
}
