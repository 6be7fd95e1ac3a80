package com.wellebex.netbus.v1.response.hos;

public class HosOffCategoryRes {
	public long id;
	public String name;
}
