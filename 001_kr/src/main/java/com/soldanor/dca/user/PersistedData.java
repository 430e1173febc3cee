/*
 * Stores per-installation user values encrypted in a private SharedPreferences file, and bitmaps
 * as PNG files in the app's files directory. Each string read or write builds an AES/CBC cipher
 * helper from two byte files, a key and an init vector. getKeyForKeyId creates each of these on
 * first use from PBKDF2 output over a random UUID and a random salt. Integers and longs go through
 * the string path as decimal text, and any read failure comes back as an empty string.
 * resetAndClear wipes the preferences and can delete both key files, after which the next access
 * creates fresh ones.
 */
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
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class PersistedData {
    public static final String TAG = "PersistedData";
    
    
    /**
     * The preferences file is named after TAG, so changing TAG points this class at a different,
     * empty file.
     */
    private static final String PREF_FILE_NAME = TAG;
    /**
     * Names of the key and init-vector files under getFilesDir; resetAndClear deletes these same
     * names.
     */
    private static final String INSTALLATION = "DCA_INSTALLATION_TOKEN";
    private static final String INSTALLATION_IV = "DCA_INSTALLATION_IV_TOKEN";

    public static final String KEY_HPX_PROCESSING_PREF = "KEY_HPX_PROCESSING_PREF";
    public static final String KEY_USER_TOKEN = "KEY_USER_GUID";
    public static final String KEY_EMAIL_ADDR = "KEY_EMAIL_ADDR";
    public static final String KEY_FIRST_NAME = "KEY_FIRST_NAME";
    public static final String KEY_LAST_NAME = "KEY_LAST_NAME";
    public static final String KEY_PROFILE_BMP = "KEY_PROFILE_BMP";

    private Context context;
    private SharedPreferences sharedPreferences;

    public PersistedData(Context context) {
        this.context = context;

        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.sharedPreferences = this.context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);

    }

    /**
     * A missing key or a failed decryption yields an empty string and so 0; stored text that is
     * not a decimal number makes parseInt throw NumberFormatException.
     */
    public int getDataInteger(String key) {
        String val = this.getDataString(key);
        return val.isEmpty() ? 0 : Integer.parseInt(val);
    }

    public boolean setDataInteger(String key, int value) {
        return this.setDataString(key, Integer.toString(value));
    }

    public long getDataLong(String key) {
        String val = this.getDataString(key);
        return val.isEmpty() ? 0 : Long.parseLong(val);
    }

    public boolean setDataLong(String key, long value) {
        return this.setDataString(key, Long.toString(value));
    }

    /**
     * Returns an empty string when the key is absent or when decoding or decryption throws; each
     * call builds a new cipher helper, which reads both key files and creates them if they are
     * missing.
     */
    public String getDataString(String key) {
        String result = "";
        if (this.sharedPreferences.contains(key)) {
            try {
                Obfuscator obfuscator = new Obfuscator(this.getInstallationKey(), this.getInstallationInitVector());
                result = obfuscator.unobfuscate(this.sharedPreferences.getString(key, ""));
            } catch (Exception e) {
                DCALogger.e(TAG, "", e);
            }
        }
        return result;
    }

    /**
     * Encrypts, Base64-encodes and commits synchronously; returns false if any step throws,
     * including failure to create or read the key files.
     */
    public boolean setDataString(String key, String value) {
        boolean result = false;

        try {
            Obfuscator obfuscator = new Obfuscator(this.getInstallationKey(), this.getInstallationInitVector());
            this.sharedPreferences.edit().putString(key, obfuscator.obfuscate(value)).commit();

            result = true;
        } catch (Exception e) {
            DCALogger.e(TAG, "", e);
        }

        return result;
    }

    /**
     * Returns null when no key.png file exists or when BitmapFactory cannot decode it.
     */
    public Bitmap getDataBitmap(String key) {
        Bitmap image = null;
        File file = new File(context.getFilesDir() , key + ".png");

        if (file.isFile()) {
            image = BitmapFactory.decodeFile(file.getAbsolutePath());
        }

        return image;
    }

    /**
     * False when there was no file to delete or the deletion failed.
     */
    public boolean clearDataBitmap(String key) {
        File file = new File(context.getFilesDir(), key + ".png");

        return file.exists() && file.delete();
    }

    /**
     * Replaces the file key.png and returns false early if the old file cannot be deleted; the
     * quality value 0 is ignored for PNG, which is lossless.
     */
    public boolean setDataBitmap(String key, Bitmap data) {
        OutputStream os = null;
        File file = new File(context.getFilesDir(), key + ".png");

        //delete previous file if exists
        if (file.exists()) {
            if (!file.delete()) {
                return false;
            }
        }

        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            data.compress(Bitmap.CompressFormat.PNG, 0, os);
        } catch (FileNotFoundException e1) {
            DCALogger.e(TAG, "", e1);
            return false;
        } finally {
            // Closing flushes the buffered stream; if that fails the partial file is deleted and
            // false is returned.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    DCALogger.e(TAG, "", e);
                    file.delete();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * The IV file is deleted only if deleting the key file succeeded; the preferences are cleared
     * in every case, and the result is false if any step failed.
     */
    public boolean resetAndClear(boolean clearEncryption) {
        boolean result = true;

        boolean encResult = true;
        if (clearEncryption) {
            File file1 = new File(this.context.getFilesDir() , INSTALLATION);
            File file2 = new File(this.context.getFilesDir() , INSTALLATION_IV);

            if (file1.exists()) {
                encResult = file1.delete();
            }

            if (encResult && file2.exists()) {
                encResult = file2.delete();
            }
        }

        result = this.sharedPreferences.edit().clear().commit() && encResult;

        return result;
    }

    /**
     * Inner cipher helper that wraps the installation key bytes and a 16-byte IV and uses
     * AES/CBC/PKCS5Padding with a new Cipher per call; strings pass through as UTF-8 bytes and
     * Base64 text.
     */
    class Obfuscator {
        final Key key;
        IvParameterSpec ivspec;

        public Obfuscator(final byte[] entropy, final byte[] initVector) throws NoSuchAlgorithmException, NoSuchPaddingException {
            this.key = new SecretKeySpec(entropy, "PBKDF2WithHmacSHA1");
            ivspec = new IvParameterSpec(initVector);
        }

        public String obfuscate(final String value) throws UnsupportedEncodingException,
                InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchPaddingException {
            // Base64.DEFAULT inserts line breaks in long output, and decode with the same flag
            // accepts them.
            return Base64.encodeToString(obfuscate(value.getBytes(ENCODING)), Base64.DEFAULT);
        }

        public String unobfuscate(final String value) throws UnsupportedEncodingException,
                InvalidKeyException, IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {
            final byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            return new String(unobfuscate(bytes), ENCODING);
        }

        public byte[] obfuscate(final byte[] value) throws InvalidKeyException,
                IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchPaddingException {
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            c.init(Cipher.ENCRYPT_MODE, key, this.ivspec);
            return c.doFinal(value);
        }

        public byte[] unobfuscate(final byte[] value) throws InvalidKeyException,
                IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            c.init(Cipher.DECRYPT_MODE, key, this.ivspec);
            return c.doFinal(value);
        }
    }

    private byte[] getInstallationKey() {
        return this.getKeyForKeyId(INSTALLATION);
    }

    /**
     * Requires at least 16 bytes and keeps the first 16 as the AES block-sized IV; generateKey
     * writes 32 bytes (STRENGTH 256 bits), so the check passes unless the file is short or
     * damaged.
     */
    private byte[] getInstallationInitVector() {
        byte[] iv = this.getKeyForKeyId(INSTALLATION_IV);
        if (iv.length < 16) {
            throw new RuntimeException("Init vector invalid size");
        }
        return Arrays.copyOf(this.getKeyForKeyId(INSTALLATION_IV), 16);
    }

    /**
     * Creates the file on first use and then reads it back from disk; every checked exception is
     * rethrown as a RuntimeException, which the string getter and setter catch.
     */
    private byte[] getKeyForKeyId(final String keyId) {
        final File installation = new File(this.context.getFilesDir() , keyId);
        try {
            if (!installation.exists()) {
                DCALogger.d(TAG, "writing key file: " + keyId);
                writeFile(installation, generateKey(UUID.randomUUID().toString()));
            }
            return readFile(installation);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Derives 256 bits, 32 bytes, with 1000 iterations from the seed and a salt taken from the
     * text of another random UUID; neither seed nor salt is kept, so the written file is the only
     * copy of the result.
     */
    private byte[] generateKey(final String seed) throws NoSuchAlgorithmException, InvalidKeySpecException  {
        SecretKeyFactory f = SecretKeyFactory.getInstance(ALGORITHM);
        byte[] salt = UUID.randomUUID().toString().getBytes();
        return f.generateSecret(new PBEKeySpec(seed.toCharArray(), salt, ITERATIONS, STRENGTH)).getEncoded();
    }

    /**
     * Reads the whole file into one array sized by its length.
     */
    private byte[] readFile(final File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] b = new byte[(int) f.length()];
        f.readFully(b);
        f.close();
        return b;
    }

    /**
     * Overwrites any existing content with the given bytes.
     */
    private void writeFile(final File file, final byte[] data) throws IOException {
        FileOutputStream f = new FileOutputStream(file);
        f.write(data);
        f.close();
    }
    /**
     * PBKDF2 parameters for generateKey, plus the cipher transformation and text encoding used by
     * the inner helper.
     */
    private static final String ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final int ITERATIONS = 1000;
    private static final int STRENGTH = 256;
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ENCODING = "UTF-8";
}
