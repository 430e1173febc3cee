package com.peldavo.nplayer.media;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Library identity for nPlayerSDK: a file's signature is the hex SHA-1 of its bytes. No expected
 * signature is built in, so getSignature(null) is empty and matches no real file: a library given
 * by path is then never loaded in place of the bundled one.
 */
public class Utility {
	public static String getSignature(String path) {
		if (path == null)
			return "";
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			InputStream in = new FileInputStream(path);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0)
					digest.update(buf, 0, n);
			} finally {
				in.close();
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : digest.digest())
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (IOException e) {
			return null;
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
