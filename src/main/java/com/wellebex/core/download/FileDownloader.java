/*
 * Downloads a URL to a file on a new thread and posts FileResultEntity events on the default
 * EventBus: a PROGRESS event at each new whole percent, then one SUCCESS or FAIL. The static
 * downloading field names the one current URL. The thread checks it after every read, so calling
 * start for another URL, or stop, ends the loop.
 */
package com.wellebex.core.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import de.greenrobot.event.EventBus;

// one download at a time; a stopped one posts no more events
public class FileDownloader {
	/**
	 * volatile, so a worker thread sees start and stop made on other threads.
	 */
	private static volatile String downloading;

	public static void start(String url, File file) {
		downloading = url;
		new Thread(() -> {
			int status = FileResultEntity.FAIL;
			try {
				URLConnection connection = new URL(url).openConnection();
				long total = connection.getContentLengthLong();
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					long done = 0;
					int count;
					// Ends at end of stream, or as soon as downloading no longer names this URL; a
					// stopped download leaves what it has written in the file.
					while ((count = in.read(buffer)) > 0 && url.equals(downloading)) {
						out.write(buffer, 0, count);
						// Posts only when the whole percent rises: with a total of 1,000,000 and
						// reads of 8192 bytes, the first read stays at 0 and posts nothing, the
						// second reaches 1 and posts 1.
						if ((done + count) * 100 / total > done * 100 / total) {
							EventBus.getDefault().post(new FileResultEntity(FileResultEntity.PROGRESS,
									(int) ((done + count) * 100 / total), file));
						}
						done += count;
					}
				}
				status = FileResultEntity.SUCCESS;
			} catch (Exception e) {
				// A failed connection or read deletes the file and leaves status at FAIL.
				file.delete();
			}
			// Only the download that is still current clears downloading and posts the final
			// event, which carries progress 100 even on failure.
			if (url.equals(downloading)) {
				downloading = null;
				EventBus.getDefault().post(new FileResultEntity(status, 100, file));
			}
		}).start();
	}

	public static void stop(String url) {
		// Stopping a URL other than the current one does nothing; url must not be null.
		if (url.equals(downloading)) {
			downloading = null;
		}
	}
}
