package com.soldanor.dca.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.soldanor.dca.logging.DCALogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class PersistedData{
	
	public static final String TAG = "PersistedData";

	public static final String KEY_FIRST_NAME      = "KEY_FIRST_NAME";
	public static final String KEY_LAST_NAME       = "KEY_LAST_NAME";
	public static final String KEY_USER_TOKEN      = "KEY_USER_GUID";
	public static final String KEY_EMAIL_ADDR      = "KEY_EMAIL_ADDR";
	public static final String KEY_PROFILE_BMP     = "KEY_PROFILE_BMP";
	public static final String KEY_HPX_PROCESSING_PREF = "KEY_HPX_PROCESSING_PREF";
	
	private SharedPreferences sharedPreferences;
	private Context context;

	/**
	 * Names of the two files in getFilesDir() that hold the key and init vector bytes;
	 * resetAndClear deletes them by these names.
	 */
	private static final String INSTALLATION = "DCA_INSTALLATION_TOKEN";
	private static final String INSTALLATION_IV = "DCA_INSTALLATION_IV_TOKEN";
	private static final String ALGORITHM = "PBKDF2WithHmacSHA1";
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final String ENCODING = "UTF-8";
	/**
	 * STRENGTH is the PBKDF2 output length in bits, so each generated key file holds 32 bytes,
	 * which gives AES a 256-bit key.
	 */
	private static final int STRENGTH = 256;
	private static final int ITERATIONS = 1000;

	public PersistedData(Context context){	
		this.context = context;
		this.sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
	}

	/**
	 * Returns 0 both when the key is missing and when decryption fails, because getDataString
	 * yields an empty string in both cases. A stored value that is not decimal text makes parseInt
	 * throw NumberFormatException.
	 */
	public int getDataInteger (String key){
		int retIVal = 0;
		String iStr = getDataString(key);
		if (iStr.isEmpty()){
			retIVal = 0;
		}else{
			retIVal = Integer.parseInt(iStr);
		}
		return retIVal;
	}

	public boolean setDataInteger (String key, int number){
		String iStr = Integer.toString(number);
		return setDataString(key, iStr);
	}
	
    /**
     * Same scheme as getDataInteger for long values: empty text gives 0, and a stored
     * "1234567890123" parses to 1234567890123L.
     */
    public long getDataLong(String key) {
        long retLongVal = 0;
        String lStr = getDataString(key);
        if (lStr.isEmpty()) {
            retLongVal = 0;
        } else {
            retLongVal = Long.parseLong(lStr);
        }
        return retLongVal;
    }

    public boolean setDataLong(String key, long number) {
        String lStr = Long.toString(number);
        return setDataString(key, lStr);
    }
	/**
	 * Decrypts the stored Base64 text. A missing key and any failure, such as an unreadable key
	 * file or bad padding, both give an empty string, so a stored empty value cannot be told apart
	 * from an absent one. Failures are logged and not rethrown.
	 */
	public String getDataString(String key){
		String retVal = "";
		if (sharedPreferences.contains(key)){
			try {
				Obfuscator obfuscator = new Obfuscator(
						getInstallationKey(),
						getInstallationInitVector());
				retVal = obfuscator.unobfuscate(sharedPreferences.getString(key, ""));
			} catch (Exception e) {
				retVal = ""; 
				DCALogger.e(TAG, "", e);
			}
		}else{
			retVal = "";
		}
		return retVal;
	}

	public boolean setDataString(String key, String value){
		boolean retVal = false;
		try {
			Obfuscator obfuscator = new Obfuscator(
					getInstallationKey(),
					getInstallationInitVector());
			sharedPreferences.edit().putString(key, obfuscator.obfuscate(value)).commit();
			retVal = true;
		} catch (Exception e) {
			retVal = false;
			DCALogger.e(TAG, "", e);
		}
		return retVal;
	}
	
	public Bitmap getDataBitmap(String key){
		
		Bitmap retVal = null;

		// The key becomes the file name <key>.png in getFilesDir(), so it must be a valid file
		// name; decodeFile returns null if the file cannot be decoded.
		final File photo = new File(context.getFilesDir(), key + ".png");
		if(photo.isFile()){
			retVal = BitmapFactory.decodeFile(photo.getAbsolutePath());
		}
		return retVal;
	}
	
	public boolean clearDataBitmap(String key){
		boolean retVal = false;
		final File photo = new File(context.getFilesDir(), key + ".png");
		
		if(photo.exists() && photo.delete())retVal = true;

		return retVal;
	}
	public boolean setDataBitmap(String key, Bitmap bitmap){
		final File photo = new File(context.getFilesDir(), key + ".png");
		// An existing file is removed first; if it cannot be deleted, nothing is written and false
		// is returned.
		if(photo.exists() && !photo.delete()){return false;}
		OutputStream os = null;
		try {
			os = new BufferedOutputStream(new FileOutputStream(photo));
			// PNG is lossless, so compress ignores the quality argument 0.
			bitmap.compress(Bitmap.CompressFormat.PNG, 0, os);
		} catch (FileNotFoundException e) {
			DCALogger.e(TAG, "", e);
			return false;
		}finally{
			if(os != null){
				try {
					os.close();
				} catch (IOException e) {
					DCALogger.e(TAG, "", e);
					// A failed close may leave a truncated PNG, so the file is removed before
					// returning false.
					photo.delete();
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * With clearKeys, the key file is deleted first and the IV file only if that succeeded. The
	 * preferences are cleared in every case, and the result is true only if every attempted step
	 * succeeded. After the key files are gone, the next read or write generates fresh ones.
	 */
	public boolean resetAndClear(boolean clearKeys) {
		boolean clear = true;
		if(clearKeys){
			final File ins = new File(context.getFilesDir(), INSTALLATION);
			final File inv = new File(context.getFilesDir(), INSTALLATION_IV);
			if(ins.exists()){
				clear = ins.delete();
			}
			
			if(clear && inv.exists()){
				clear = inv.delete();
			}
		}
		return (sharedPreferences.edit().clear().commit() && clear);
	}

	/*
	 * Installation
	 */

	private byte[] getInstallationKey() {
		return getKeyForKeyId(INSTALLATION);
	}

	private byte[] getInstallationInitVector() {
		// Uses the first 16 bytes of the IV file, the AES block size, out of the 32 a generated
		// file holds. A shorter file raises RuntimeException, which the string methods catch and
		// log.
		if(getKeyForKeyId(INSTALLATION_IV).length >= 16){
			return Arrays.copyOf(getKeyForKeyId(INSTALLATION_IV), 16);
		}else{
			throw new RuntimeException("Init vector invalid size");
		}
	}

	/**
	 * Reads the named file, first writing a freshly generated key if it does not exist. Any I/O or
	 * crypto error is rethrown as RuntimeException, which getDataString and setDataString catch as
	 * Exception.
	 */
	private byte[] getKeyForKeyId(String keyId){
		byte[] toRtn = null;
		final File keyFile = new File(context.getFilesDir(), keyId);
		try {
			if (!keyFile.exists()) {
				DCALogger.d(TAG, "writing key file: " + keyId);
				writeFile(keyFile, generateKey(UUID.randomUUID().toString()));	
			}
			toRtn = readFile(keyFile);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
		return toRtn;
	}

	private byte[] generateKey(String phrase)
			throws NoSuchAlgorithmException, InvalidKeySpecException {

		SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(ALGORITHM);
		// Both the passphrase and the salt are random UUID strings, so every call yields different
		// bytes; a key can be reproduced only by reading its file back.
		byte[] salt = UUID.randomUUID().toString().getBytes();
		KeySpec keySpec = new PBEKeySpec(phrase.toCharArray(), salt, ITERATIONS, STRENGTH);
		SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
		return secretKey.getEncoded();
	}

	private byte[] readFile(File installation) throws IOException {
		RandomAccessFile raf = new RandomAccessFile(installation, "r");
		// Sizes the array from the file length and reads the whole file in one call.
		byte[] bytes = new byte[(int) raf.length()];
		raf.readFully(bytes);
		raf.close();
		return bytes;
	}

	private void writeFile(File installation, byte[] data) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		out.write(data);
		out.close();
	}

	class Obfuscator{

		final Key key;
		IvParameterSpec ivspec;
        
		public Obfuscator(byte[] key, byte[] iv)
                throws NoSuchAlgorithmException, NoSuchPaddingException {
			// Wraps the raw installation key bytes; with the 32-byte generated key, the cipher
			// named by TRANSFORMATION runs as AES-256.
			this.key = new SecretKeySpec(key, ALGORITHM);
        	ivspec = new IvParameterSpec(iv);
		}

		public String obfuscate(String dataStr) 
                throws UnsupportedEncodingException, InvalidKeyException,
				IllegalBlockSizeException, BadPaddingException,
				InvalidAlgorithmParameterException, NoSuchAlgorithmException,
				NoSuchPaddingException {
			final byte[] data = dataStr.getBytes(ENCODING);
			
			return Base64.encodeToString(obfuscate(data), Base64.DEFAULT);
		}

        public String unobfuscate(String dataStr) 
                throws UnsupportedEncodingException, InvalidKeyException,
				IllegalBlockSizeException, BadPaddingException,
				NoSuchAlgorithmException, NoSuchPaddingException,
				InvalidAlgorithmParameterException {
            final byte[] data = Base64.decode(dataStr, Base64.DEFAULT);
            
			return new String(unobfuscate(data), ENCODING);
		}

		public byte[] obfuscate(byte[] data)
                throws InvalidKeyException, IllegalBlockSizeException,
				BadPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchPaddingException {
			
            // PKCS5 padding rounds the output up to a multiple of 16 bytes. For example, a 5-byte
            // string encrypts to 16 bytes, which is 24 Base64 characters before the trailing
            // newline.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, ivspec);
			return cipher.doFinal(data);
		}
        
		public byte[] unobfuscate(byte[] data)
                throws InvalidKeyException, IllegalBlockSizeException,
				BadPaddingException, UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {
			
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, ivspec);
			// A wrong key or IV, for example after the key files were regenerated, usually fails
			// the padding check with BadPaddingException, which getDataString turns into an empty
			// result.
			return cipher.doFinal(data);
		}
	}
}
