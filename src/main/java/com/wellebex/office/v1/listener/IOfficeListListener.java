/*
 * Receives the department chosen in a list.
 */
package com.wellebex.office.v1.listener;

import com.wellebex.netbus.v1.response.hos.HosOffListRes;

public interface IOfficeListListener {
	void onOfficeSelected(HosOffListRes office);
}
