package com.wellebex.netbus.v1.response.hos;

/**
 * A department category with the same id and name as HosOffListRes.
 */
public class HosOffCategoryRes extends HosOffListRes {
}
