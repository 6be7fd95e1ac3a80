/*
 * One download event: status is PROGRESS, SUCCESS or FAIL, progress is a whole percent, file is
 * the target.
 */
package com.wellebex.core.download;

import java.io.File;

public class FileResultEntity {
	public static final int PROGRESS = 0;
	public static final int SUCCESS = 1;
	public static final int FAIL = 2;

	public final int status;
	public final int progress;
	public final File file;

	public FileResultEntity(int status, int progress, File file) {
		this.status = status;
		this.progress = progress;
		this.file = file;
	}
}
