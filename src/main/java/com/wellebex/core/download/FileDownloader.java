package com.wellebex.core.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import de.greenrobot.event.EventBus;

// a stopped download posts no more events
public class FileDownloader {
	private static final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());

	public static void start(String url, File file) {
		downloading.add(url);
		new Thread(() -> {
			int status = FileResultEntity.FAIL;
			try {
				URLConnection connection = new URL(url).openConnection();
				long total = connection.getContentLengthLong();
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					long done = 0;
					int count;
					while ((count = in.read(buffer)) > 0 && downloading.contains(url)) {
						out.write(buffer, 0, count);
						if ((done + count) * 100 / total > done * 100 / total) {
							EventBus.getDefault().post(new FileResultEntity(FileResultEntity.PROGRESS,
									(int) ((done + count) * 100 / total), file));
						}
						done += count;
					}
				}
				status = FileResultEntity.SUCCESS;
			} catch (Exception e) {
				file.delete();
			}
			if (downloading.remove(url)) {
				EventBus.getDefault().post(new FileResultEntity(status, 100, file));
			}
		}).start();
	}

	public static void stop(String url) {
		downloading.remove(url);
	}
}
