package com.wellebex.netbus.v1.response.hos;

/**
 * One department's id and name; toString gives the name for display.
 */
public class HosOffListRes {
	public long id;
	public String name;

	@Override
	public String toString() {
		return name;
	}
}
