package com.wellebex.netbus.v1.response.menu;

/**
 * Upgrade offer read by Gson: versionCode, title and content, updateType, updatePath and force.
 */
public class UpgradeMsgRes {
	public int versionCode;
	public String title;
	public String content;
	public String updateType;
	public String updatePath;
	public boolean force;
}
