/*
 * Returns an identifier that lasts as long as the app's files. The first call writes a random UUID
 * to INSTALLATION in the files directory if that file is missing, reads the file back and caches
 * the text. The method is synchronized, so concurrent first calls get one value.
 */
package com.peldavo.nplayer.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class InstallationId {
	private static String installationId;
	public synchronized static String getInstallationId(Context context) {
		if(installationId == null) {
			File installationFile = new File(context.getFilesDir(), "INSTALLATION");
			try {
				// 파일 생성
				if(!installationFile.exists()) {
					FileOutputStream inst = new FileOutputStream(installationFile);
					inst.write(UUID.randomUUID().toString().getBytes());
					inst.close();
				}

				// 파일 읽기
				RandomAccessFile f = new RandomAccessFile(installationFile, "r");
				byte[] bytes = new byte[(int) f.length()];
				f.readFully(bytes);
				f.close();

				installationId = new String(bytes);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return installationId;
	}
}
