package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * One page of doctors, with hasMore telling whether further pages exist.
 */
public class HosExpertListPageRes {
	public List<HosDoctorListPageDocRes> list;
	public boolean hasMore;
}
