package com.wellebex.netbus.v1.response.hos;

/**
 * Fields Gson fills for one doctor in a paged doctor reply.
 */
public class HosDoctorListPageDocRes {
	public long id;
	public String name;
	public String title;
	public String sectionName;
	public String photoUrl;
	public String goodAt;
}
