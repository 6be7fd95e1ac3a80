package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * One page of departments, plus whether a further page exists.
 */
public class HosOffPagedRes {
	public List<HosOffListRes> list;
	public boolean hasMore;
}
