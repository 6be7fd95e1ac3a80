// Stand-in for the packer's runtime, which cannot be had: the method bodies it used to register
// are written in Java in place, so registering is left with nothing to do.
package com.ali;

public class fixHelper {
	public static void fixfunc(int[] ids) {
	}
}
