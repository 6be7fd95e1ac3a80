package com.wellebex.netbus.v1.response.hos;

/**
 * One doctor title; toString gives the name for list display.
 */
public class HosDoctorTitleRes {
	public String name;

	@Override
	public String toString() {
		return name;
	}
}
