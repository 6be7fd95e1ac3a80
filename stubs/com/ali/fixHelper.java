// Stand-in for the packer's runtime, which cannot be had: the bodies it registered are now Java.
package com.ali;

public class fixHelper {
	public static void fixfunc(int[] ids) {
	}
}
