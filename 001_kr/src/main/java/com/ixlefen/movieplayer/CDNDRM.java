/*
 * Wraps a native DRM and content-download engine from the cdncore library behind Java methods, and
 * adds helpers for device id, root check, Blowfish strings and removable-storage discovery. Most
 * engine calls return a JSON string. Each wrapper parses it, reads the integer "errcode", turns
 * the code into user text through cdnCodeMsg, and then either builds an SDK data object (Customer,
 * DownLoadContext, Session, Content, FileInfo) or throws an Exception carrying that text. Download
 * calls pass a Session's update data back into the engine, so a Session from one call feeds the
 * next, as in setDownLoadTid, deleteSession and downLoadFinish. The storage helpers combine
 * /proc/mounts, /system/etc/vold.fstab, StorageManager and getExternalFilesDirs, and choose
 * between them by API level around KitKat.
 */
package com.ixlefen.movieplayer;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.dao.DownLoadContext;
import com.ixlefen.sdk.dao.FileInfo;
import com.ixlefen.sdk.dao.Session;
import com.ixlefen.sdk.manager.Logger;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CDNDRM {
    private static long ONE_GIGABYTE;

    static {
        // Loads the native library once, when the class loads. Every native method declared below
        // fails with UnsatisfiedLinkError if it is called without this library loaded.
        System.loadLibrary("cdncore");
        ONE_GIGABYTE = 314572800L;
    }

    /**
     * Returned as-is by getSDKVersion. It is a Java literal and is not read from the native
     * library.
     */
    private String SDK_VERSION = "2.2.0";
    /**
     * Prepended to each message cdnCodeMsg returns, and therefore to the text of the Exceptions
     * the wrappers throw. getExceptionTag returns the same value so callers can match on it.
     */
    private String ERROR_TAG = "<so>CDN</so>";
    /**
     * Key material for both Blowfish helpers. It is turned into bytes with the platform default
     * charset each time a cipher is built, so encryption and decryption must run with the same
     * bytes.
     */
    private String encKey = "YOUR_BLOWFISH_KEY";

    /**
     * Used for system-service lookups, for getExternalFilesDirs and for the package name in
     * message lookup.
     */
    private Context context;
    /**
     * Passed to the CDN_CODE and CDN_ERCODE lookups in cdnCodeMsg.
     */
    private Resources res;

    public CDNDRM(Context context) {
        this.context = context;
        this.res = context.getResources();
    }

    public String getSDKVersion() {
        return SDK_VERSION;
    }

    public String getExceptionTag() {
        return ERROR_TAG;
    }

    /**
     * 루트권한 확인
     */
    public boolean isRooted() {
        boolean rooted = false;

        try {
            // Looks for a su binary at only two fixed paths. Any exception thrown by exists, such
            // as a SecurityException, leaves the result false.
            if (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
                rooted = true;
            }
        } catch (Exception e) {
        }

        return rooted;
    }

    /**
     * CDN 암호화
     */
    public String encryptAquaCrypto(String plainCode) {
        String cipherCode;
        try {
            // Delegates to the native Encrypt. Any exception is swallowed, and the caller receives
            // null instead.
            cipherCode = Encrypt(plainCode);
        } catch (Exception ex) {
            cipherCode = null;
        }
        return cipherCode;
    }

    public String decryptAquaCrypto(String cipherCode) {
        String plainCode;
        try {
            // Mirror of encryptAquaCrypto: a failure in the native Decrypt is reported as null
            // rather than thrown.
            plainCode = Decrypt(cipherCode);
        } catch (Exception ex) {
            plainCode = null;
        }
        return plainCode;
    }

    public String encryptBlowfish(String plainCode) {
        String cipherCode;
        try {
            javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(encKey.getBytes(), "Blowfish");

            // ECB with PKCS5 padding pads the input up to a multiple of the 8-byte Blowfish block.
            // A 13-byte string becomes 16 cipher bytes, which Base64 turns into 24 characters.
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keySpec);

            byte[] arrCipherCode = cipher.doFinal(plainCode.getBytes());
            cipherCode = new String(Base64.encode(arrCipherCode, Base64.DEFAULT));

            // Base64.DEFAULT inserts line breaks, so trimming and removing spaces and newlines
            // leaves a single-line string. A null plainCode makes getBytes throw, and the method
            // then returns null.
            cipherCode = cipherCode.trim();
            cipherCode = cipherCode.replace(" ", "");
            cipherCode = cipherCode.replace("\n", "");
        } catch (Exception ex) {
            cipherCode = null;
        }
        return cipherCode;
    }

    public String decryptBlowfish(String cipherCode) {
        String plainCode;
        try {
            javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(encKey.getBytes(), "Blowfish");
            // Decrypts with NoPadding, so the padding bytes that encryptBlowfish added remain in
            // the output. The decoded input must be a multiple of 8 bytes long; otherwise doFinal
            // throws and null is returned.
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("Blowfish/ECB/NoPadding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keySpec);

            byte[] arrCipherCode = Base64.decode(cipherCode, Base64.DEFAULT);
            arrCipherCode = cipher.doFinal(arrCipherCode);
            // PKCS5 pad bytes have values 1 to 8, all at or below U+0020, so the trim that follows
            // strips them. It also strips any real leading or trailing spaces or control
            // characters of the plaintext.
            plainCode = new String(arrCipherCode);

            // 패딩 바이트 제거
            plainCode = plainCode.trim();
        } catch (Exception ex) {
            plainCode = null;
        }
        return plainCode;
    }

    /**
     * 디바이스 추출
     */
    public String getDeviceId(Context context) throws Exception {
        //기기번호 가져오기
        String uniqueId = "";
        // Prefers the telephony device id; the subscriber id is only logged. When the device id is
        // null, SystemProperties.get is called by reflection for ro.serialno with the default
        // "Unknown". Any reflection failure leaves an empty string.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Logger.i("DEVICE NUMBER : " + telephonyManager.getDeviceId());
        Logger.i("DEVICE SUBSCRIBERID : " + telephonyManager.getSubscriberId());
        uniqueId = telephonyManager.getDeviceId();

        if (uniqueId == null) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method[] ms = c.getMethods();
                Object[] params = new Object[2];
                params[0] = new String("ro.serialno");
                params[1] = new String("Unknown");
                uniqueId = (String) c.getMethod("get", String.class, String.class).invoke(c, params);//- get
                Logger.i("SERIALNUM2: [ " + uniqueId + " ]");
            } catch (Exception e) {
                uniqueId = "";
            }
        }
        Logger.i("DEVICE NUMBER : [ " + uniqueId + " ]");
        // 기기번호+디바이스 정보를 가지고 고유한 UUID 생성
        String androidId;

        // Concatenating with "" turns a null ANDROID_ID into the text "null" instead of throwing,
        // so hashCode below always has a string to work on.
        androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // The high 64 bits are the ANDROID_ID hash, sign-extended from int. The low 64 bits are
        // the device-number hash shifted into their upper half, so the lowest 32 bits are always
        // zero. For example, a uniqueId hash of 1 gives low bits 0x0000000100000000. The same
        // inputs produce the same id on every call.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) uniqueId.hashCode() << 32));
        String deviceId = deviceUuid.toString();
        Logger.i("DEVICE NUMBER UU: " + deviceId);

        return deviceId.toString();
    }

    private String base64Ecoding(String encdData) {
        byte[] base64 = null;
        byte[] plain = encdData.getBytes();
        try {
            // The Apache Commons Codec class is resolved by reflection at run time. encodeBase64
            // is static, so the Class object passed as receiver to invoke is ignored.
            Class base64Codec = Class.forName("org.apache.commons.codec.binary.Base64");
            Method encodeMethod = base64Codec.getMethod("encodeBase64", new Class[]{byte[].class});
            base64 = (byte[]) encodeMethod.invoke(base64Codec, plain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(base64);
    }

    /**
     * 메세지 출력
     */
    public String cdnCodeMsg(int errorCode) {
        String msg = "";

        String packName = context.getPackageName();
        try {
            // Lookup order is CDN_CODE first, then CDN_ERCODE only when the first lookup returns
            // an empty string. Both lookups receive the resources and the package name.
            msg = CDN_CODE.alertCode(errorCode, res, packName);
            if ("".equals(msg)) {
                msg = CDN_ERCODE.alertErrocode(errorCode, res, packName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when neither table produced text or a lookup threw. The generic err_system
        // string then gets the numeric code appended; code 9999, for example, gives that string
        // followed by a newline and " [ 9999 ]".
        if (msg.length() == 0) {
            try {
                msg = CDN_ERCODE.getString("err_system", res, packName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg = msg + "\n [ " + errorCode + " ]";
        }

        // Applied on every path that reaches here, including code 0. The wrappers compute the
        // message even when the call succeeded.
        msg = ERROR_TAG + msg;

        return msg;
    }

    /**
     * 마운트된 두번째, 세번째 저장소 경로 가져오기
     */
    public ArrayList<String> getMountedSDCardCount() {
        ArrayList<String> sdCardPaths = new ArrayList<>();
        // getVolumePaths and getVolumeState are resolved by reflection on the StorageManager
        // instance. A null service or a null path array returns an empty list.
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return sdCardPaths;
        }
        int mountedCount;
        try {
            String[] volumePaths = (String[]) storageManager.getClass().getMethod("getVolumePaths", (Class[]) null)
                    .invoke(storageManager, (Object[]) null);
            if (volumePaths == null) {
                return sdCardPaths;
            }
            Method getVolumeState = storageManager.getClass().getMethod("getVolumeState", String.class);
            mountedCount = 0;
            // Only mounted volumes are counted. The first mounted volume is skipped, and the
            // second and third are collected. For example, states mounted, unmounted, mounted,
            // mounted give the third and fourth paths, and a fifth mounted volume would be
            // ignored.
            for (String volumePath : volumePaths) {
                Object volumeState = getVolumeState.invoke(storageManager, volumePath);
                Logger.i("getVolumeState: " + volumeState);
                if (Environment.MEDIA_MOUNTED.equals(volumeState)) {
                    mountedCount++;
                    if (mountedCount == 2) {
                        sdCardPaths.add(volumePath);
                        Logger.i("PATH_SDCARD_2: " + volumePath);
                    }
                    if (mountedCount == 3) {
                        sdCardPaths.add(volumePath);
                        Logger.i("PATH_SDCARD_3: " + volumePath);
                    }
                }
            }
        } catch (NoSuchMethodException e) {
            // A missing or inaccessible method is rethrown unchecked. A failure inside the invoked
            // method instead returns whatever was collected so far.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            Logger.i(e.getMessage());
            return sdCardPaths;
        }
        Logger.i("mounted sdcard unmber: " + mountedCount);
        return sdCardPaths;
    }

    /**
     * 외장 SD 카드 경로 가져오기
     */
    public ArrayList<String> getExternalSDPath() {
        ArrayList<String> sdPaths = new ArrayList<>();
        // On KitKat and later, index 0 of getExternalFilesDirs is primary storage and index 1,
        // when present, is the app directory on the next volume. Entries can be null when a volume
        // is unavailable, hence the null checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String externalPath = null;
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
            if (externalFilesDirs.length > 0) {
                for (File dir : externalFilesDirs) {
                    if (dir != null) {
                        Logger.i("getExternalFilesDirs=>" + dir.getAbsolutePath());
                    }
                }
            }
            if (externalFilesDirs.length > 1 && externalFilesDirs[1] != null) {
                externalPath = externalFilesDirs[1].getAbsolutePath();
                Logger.i("getExternalFilesDirs=add=>" + externalPath);
                sdPaths.add(externalPath);
            }
            // Mount-table paths are merged in. When an app directory was found, a mount path
            // already contained in it is skipped; when none was found, every mount path is added.
            // For example, /storage/1234-ABCD/Android/data/pkg/files contains /storage/1234-ABCD,
            // so that mount is not listed twice.
            ArrayList<String> microSDCardDirs = getMicroSDCardDirectory();
            if (microSDCardDirs.size() > 0) {
                for (String microSDCardDir : microSDCardDirs) {
                    if (externalPath != null && !externalPath.contains(microSDCardDir)) {
                        Logger.i("getExternalFilesDirs2=last=>" + microSDCardDir);
                        sdPaths.add(microSDCardDir);
                        continue;
                    }
                    if (externalPath == null) {
                        sdPaths.add(microSDCardDir);
                    }
                }
            }
        } else {
            // Before KitKat the result is the filtered mount table alone. packName is only logged.
            String packName = context.getApplicationContext().getPackageName();
            sdPaths = getMicroSDCardDirectory();
            Log.i("sdcard", "packName==>" + packName);
        }
        return sdPaths;
    }

    /**
     * /proc/mounts 에서 마운트 경로 읽기
     */
    private ArrayList<String> readMountsFile() {
        ArrayList<String> mountPaths = new ArrayList<>();
        // Each /proc/mounts line holds device, mount point, type and options separated by
        // whitespace, so index 1 of the split is the mount point.
        try (Scanner scanner = new Scanner(new File("/proc/mounts"))) {
            String voldMountPath = "";
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                Logger.i("Mount SCAN: " + line);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // On KitKat and later, a vold mount point is only remembered here. A later
                    // line whose device field starts with that path is a re-mount of it, and the
                    // re-mount's mount point is what gets collected. Each new vold line replaces
                    // the remembered path.
                    if (line.startsWith("/dev/block/vold/")) {
                        voldMountPath = line.split("[ \t]+")[1];
                        Log.d("sdcard", "readMountsFile added===>" + voldMountPath);
                        continue;
                    }
                    // vold 마운트 경로를 다시 마운트한 실제 경로
                    if (voldMountPath.length() > 0 && line.startsWith(voldMountPath.trim())) {
                        String realPath = line.split("[ \t]+")[1];
                        Log.d("sdcard", "readMountsFile real added===>" + realPath);
                        mountPaths.add(realPath);
                    }
                    // On KitKat and later, lines that match neither case are dropped here and
                    // never reach the pre-KitKat branch.
                    continue;
                }
                // Before KitKat the vold mount point itself is collected.
                if (line.startsWith("/dev/block/vold/")) {
                    String mountPath = line.split("[ \t]+")[1];
                    Log.d("sdcard", "readMountsFile added===>" + mountPath);
                    mountPaths.add(mountPath);
                }
            }
        } catch (Exception e) {
            // An unreadable or missing file yields whatever was collected before the failure,
            // which may be an empty list.
            e.printStackTrace();
        }
        return mountPaths;
    }

    /**
     * /system/etc/vold.fstab 에서 마운트 경로 읽기
     */
    private ArrayList<String> readVoldFile() {
        ArrayList<String> voldPaths = new ArrayList<>();
        try (Scanner scanner = new Scanner(new File("/system/etc/vold.fstab"))) {
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                Logger.i("VOLD FSTAB SCAN: " + line);
                if (line.startsWith("dev_mount")) {
                    // Index 2 of a dev_mount line is the mount point, and any ':' suffix is cut
                    // off; /mnt/sdcard:auto becomes /mnt/sdcard. A missing file gives an empty
                    // list.
                    String mountPath = line.split("[ \t]+")[2];
                    if (mountPath.contains(":")) {
                        mountPath = mountPath.substring(0, mountPath.indexOf(":"));
                    }
                    Log.d("sdcard", "readVoldFile added===>" + mountPath);
                    voldPaths.add(mountPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return voldPaths;
    }

    /**
     * 사용 가능한 마이크로 SD 카드 경로 목록
     */
    public ArrayList<String> getMicroSDCardDirectory() {
        // Filters the mount list in place. On KitKat and later every mount path is checked; before
        // KitKat a path must also appear in vold.fstab to be kept.
        ArrayList<String> mountPaths = readMountsFile();
        ArrayList<String> voldPaths = readVoldFile();
        for (int index = 0; index < mountPaths.size(); index++) {
            String path = mountPaths.get(index);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || voldPaths.contains(path)) {
                File dir = new File(path);
                // A path survives only if it exists as a directory, lies outside the system and
                // primary-storage paths, and can be read by StatFs.
                if (dir.exists() && dir.isDirectory()) {
                    if (!isAvailableFileSystem(path)) {
                        Log.d("sdcard", "getMicroSDCardCount removed2===>" + path);
                        // Decrementing index after each remove makes the next iteration read the
                        // element that shifted into this slot. Without it, that element would be
                        // skipped.
                        mountPaths.remove(index);
                        index--;
                    } else if (!checkMicroSDCard(path)) {
                        Log.d("sdcard", "getMicroSDCardCount removed3===>" + path);
                        mountPaths.remove(index);
                        index--;
                    }
                } else {
                    Log.d("sdcard", "getMicroSDCardCount removed===>" + path);
                    mountPaths.remove(index);
                    index--;
                }
            } else {
                mountPaths.remove(index);
                index--;
            }
        }
        return mountPaths;
    }

    /**
     * 외장 SD 카드 경로만 가져오기
     */
    public ArrayList<String> getExternalSDOnlyPath() {
        ArrayList<String> sdPaths = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Unlike getExternalSDPath, this KitKat branch uses only the app directory at index 1
            // and merges no mount-table paths, so the list holds at most one entry.
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
            if (externalFilesDirs.length > 0) {
                for (File dir : externalFilesDirs) {
                    if (dir != null) {
                        Logger.i("getExternalSDOnlyPath=>" + dir.getAbsolutePath());
                    }
                }
            }
            if (externalFilesDirs.length > 1 && externalFilesDirs[1] != null) {
                String externalPath = externalFilesDirs[1].getAbsolutePath();
                Logger.i("getExternalSDOnlyPath=add=>" + externalPath);
                sdPaths.add(externalPath);
            }
        } else {
            // Before KitKat the stricter vold-based list is used.
            sdPaths = getMicroSDCardOnlyDirectory();
        }
        return sdPaths;
    }

    public ArrayList<String> getMicroSDCardOnlyDirectory() {
        // Both inputs come from the stricter readers: deduplicated vold mount points, and
        // vold.fstab entries limited to sdcard or ext labels on an mmc_host device. Here a mount
        // point must appear in the vold list at every API level.
        ArrayList<String> mountPaths = readMountsFile2();
        ArrayList<String> voldPaths = readVoldFile2();
        for (int index = 0; index < mountPaths.size(); index++) {
            String path = mountPaths.get(index);
            if (!voldPaths.contains(path)) {
                // Same remove-and-step-back pattern as getMicroSDCardDirectory, so the element
                // that shifts into this slot is not skipped.
                mountPaths.remove(index);
                index--;
            } else {
                File dir = new File(path);
                if (dir.exists() && dir.isDirectory()) {
                    if (!isAvailableFileSystem(path)) {
                        Logger.i("getMicroSDCardOnlyDirectory removed2===>" + path);
                        mountPaths.remove(index);
                        index--;
                    } else if (!checkMicroSDCard(path)) {
                        Logger.i("getMicroSDCardOnlyDirectory removed3===>" + path);
                        mountPaths.remove(index);
                        index--;
                    }
                } else {
                    Logger.i("getMicroSDCardOnlyDirectory removed===>" + path);
                    mountPaths.remove(index);
                    index--;
                }
            }
        }
        return mountPaths;
    }

    /**
     * 마운트 접근 권한 (2: rw, 1: ro, 0: 기타, -1: 없음)
     */
    public int MountsFileAccess(String path) {
        // From KitKat on, read-write (2) is reported without reading the mount table.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return 2;
        }
        int access = -1;
        try (Scanner scanner = new Scanner(new File("/proc/mounts"))) {
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                Logger.i("Mount SCAN: " + line);
                if (line.startsWith("/dev/block/vold/")) {
                    String[] columns = line.split("[ \t]+");
                    String element = columns[1];
                    // Matching is by substring: the given path must contain the mount point, so a
                    // file path below the mount also matches. When several vold lines match, the
                    // last one wins.
                    if (path.contains(element)) {
                        String options = columns[3];
                        Logger.i("Mount access: " + options);
                        // The first two characters of the options field decide the mode.
                        // "rw,nosuid,nodev" gives "rw" and 2, and "ro,relatime" gives 1. An
                        // options field shorter than two characters throws, which ends the scan
                        // with the value found so far.
                        String mode = options.substring(0, 2);
                        Logger.i("Mount access: " + mode);
                        if (mode.equalsIgnoreCase("rw")) {
                            access = 2;
                        } else if (mode.equalsIgnoreCase("ro")) {
                            access = 1;
                        } else {
                            access = 0;
                        }
                    }
                    Logger.i("MountsFileAccess element===>" + element);
                    Logger.i("MountsFileAccess access===>" + access);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 means that no vold line matched or that the file could not be opened.
        return access;
    }

    private ArrayList<String> readMountsFile2() {
        ArrayList<String> mountPaths = new ArrayList<>();
        try (Scanner scanner = new Scanner(new File("/proc/mounts"))) {
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                Logger.i("Mount SCAN: " + line);
                // Collects every vold mount point at every API level. The options field is only
                // logged.
                if (line.startsWith("/dev/block/vold/")) {
                    String[] columns = line.split("[ \t]+");
                    String element = columns[1];
                    String access = columns[3];
                    Logger.i("readMountsFile element===>" + element);
                    Logger.i("readMountsFile access===>" + access);
                    mountPaths.add(element);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A single entry cannot have duplicates, so it is returned at once.
        if (mountPaths.size() == 1) {
            Logger.i("Mount List=>" + mountPaths);
            return mountPaths;
        }
        // 중복 경로 제거
        ArrayList<String> uniquePaths = new ArrayList<>();
        // Keeps the first occurrence of each path in its original order. uniquePaths is the list
        // that is returned; removing from mountPaths through the iterator does not change it.
        Iterator<String> iterator = mountPaths.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            if (uniquePaths.contains(path)) {
                iterator.remove();
                continue;
            }
            uniquePaths.add(path);
        }
        Logger.i("Mount List=>" + uniquePaths);
        return uniquePaths;
    }

    private ArrayList<String> readVoldFile2() {
        ArrayList<String> voldPaths = new ArrayList<>();
        try (Scanner scanner = new Scanner(new File("/system/etc/vold.fstab"))) {
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                Logger.i("VOLD FSTAB SCAN: " + line);
                if (line.startsWith("dev_mount")) {
                    String[] columns = line.split("[ \t]+");
                    // Lines with fewer than five fields are skipped, because fields 1, 2 and 4 are
                    // read below.
                    if (columns.length < 5) {
                        continue;
                    }
                    String type = columns[1];
                    String element = columns[2];
                    String device = columns[4];
                    Logger.i("readVoldFile type===>" + type);
                    Logger.i("readVoldFile element===>" + element);
                    Logger.i("readVoldFile device===>" + device);
                    if (element.contains(":")) {
                        element = element.substring(0, element.indexOf(":"));
                    }
                    // && binds tighter than ||, so a line is kept only when its label contains
                    // sdcard or ext and its fifth field contains mmc_host. For example, "dev_mount
                    // sdcard /mnt/sdcard auto /devices/platform/mmc_host" is kept, while the same
                    // line with a different device path is not.
                    if (!type.contains("sdcard") && !type.contains("ext") || !device.contains("mmc_host")) {
                        continue;
                    }
                    Log.d("sdcard", "readVoldFile added===>" + element);
                    voldPaths.add(element);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return voldPaths;
    }

    public long getMicroSDCardSize(String path) {
        StatFs statFs = new StatFs(path);
        // Casting before multiplying keeps the product in long. 4096-byte blocks times 7,000,000
        // blocks is 28,672,000,000 bytes, beyond the int limit of 2,147,483,647. A path StatFs
        // cannot read makes the constructor throw out of this method.
        long size = (long) statFs.getBlockSize() * statFs.getBlockCount();
        Log.d("sdcard", "getMicroSDCardSize removed3===>" + size);
        return size;
    }

    public boolean checkMicroSDCard(String path) {
        try {
            // The StatFs constructor throws IllegalArgumentException when the path cannot be
            // statted, so building one is the whole test. The object itself is discarded.
            new StatFs(path);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 시스템 영역 및 내부 저장소 경로 제외
     */
    public boolean isAvailableFileSystem(String path) {
        // These are substring matches anywhere in the path. "/mnt/data2" is rejected by "/data",
        // and any path containing "/dev" is rejected.
        String[] systemPaths = {"/dev", "/mnt/asec", "/mnt/obb", "/system", "/data", "/cache", "/efs", "/firmware"};
        for (String systemPath : systemPaths) {
            if (path.contains(systemPath)) {
                return false;
            }
        }
        // A path contained anywhere in the primary app directory is rejected too. For example,
        // /storage/emulated/0 is contained in /storage/emulated/0/Android/data/pkg/files, so
        // primary storage is excluded.
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
        if (externalFilesDirs.length > 0 && externalFilesDirs[0] != null) {
            String primaryPath = externalFilesDirs[0].getAbsolutePath();
            Log.d("sdcard", "getExternalFilesDirs added===>" + primaryPath);
            if (primaryPath.contains(path)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Implemented in the library loaded by the static block. The wrappers below parse the
     * string-returning download and content calls as JSON with an integer "errcode". The
     * int-returning calls hand back a code where the wrappers treat 0 as success.
     */
    private native int Initialize(String clientId, String domainId, String dbPath, int autoCreateFolder);
    private native int GetPort();

    private native void DebugLog(int level);

    private native String Decrypt(String cipherCode);

    private native String Encrypt(String plainCode);

    public static native void ENCTEST();

    private native void Finalize();

    private native String GetCPInfoList();

    private native String InitDownloadContext(String customerId, String cid);
    private native String sdkInitDownloadContext(String customerId, String cid, int bemailed);
    private native String CheckContinueDownloadContent(String contentFolder);
    private native String DecryptHttp(String ciphertext);
    private native String GetDownloadContentHeader(String contentFolder, String option, String customerId, String cid);
    private native String sdkGetDownloadContentHeader(String contentFolder, String option, String customerId, String cid,String guide);
    private native String GetDownloadSession(String customerId, String customerId2);
    private native String GetDownloadSession2(String customerId, String customerId2, String guide);
    private native String GetDownloadTid(String updatesessiondata);
    private native String sdkCheckContinueDownloadContent(String contentFolder, String updatesessiondata);

    private native int GetContentPlayRight(String contentFolder, String option, String customerId, String cid, int id);
    private native int EndDownload(String contentFolder, String updatesessiondata);
    private native int sdkEndDownload(String contentFolder,int downloadResult, String updatesessiondata);
    private native int DeleteSessionInfo(String contentPath, String sessiondata);
    private native int UpdateContent(String oldPath);
    private native int sdkUpdateContent(String oldPath, String newPath);
    private native int DeleteContent(String contentPath);
    private native String GetWebContentInfo(String cid);
    private native String GetContentInfo(String cid);

    private native int DownloadNotify(String customerId);

    private native int RegisterDevice(String customerId, String GMTTimzone);
    private native int UnRegisterDevice(String customerId, String GMTTimzone);
    private native void SetUserAgentDesc(String appid, String appver, String desc);
    private native String getFileInfo(String customerId);

    /**
     * These public native time helpers and setExtPath2 are exposed directly, with no Java-side
     * parsing or error mapping.
     */
    public native String GmtStringToLocalTime(String gmtTimeString);
    public native String getGmtTimeString();
    public native String GmtToLocalTime(long gmtTime);
    public native String GmtTime();
    public native void setExtPath2(Object[] path);

    /*********************** SDK. 초기화 ****************************************************/
    /**
     * AQUA 암호화 엔진 초기화
     */
    public void drm_initailize(Context mContext ,String strClientId,  String domainId) throws Exception {
        // The engine database sits at the app's database path for aqua_dnp.db, and 0 is passed as
        // autoCreateFolder. Any nonzero return is thrown as an Exception whose text comes from
        // cdnCodeMsg.
        int ret = Initialize(strClientId, domainId, mContext.getApplicationContext().getDatabasePath("aqua_dnp.db").getPath(), 0);
        String msg = cdnCodeMsg(ret);
        if (ret != 0) {
            throw new Exception(msg);
        }
    }

    /**
     * 로그 설정
     */
    public void setLog(boolean isTest, boolean isWrite) {
        // isWrite goes to the Java Logger, while isTest selects native debug level 1 or 0. The two
        // flags act independently.
        Logger.setLOG(isWrite);
        if (isTest) {
            DebugLog(1);
        } else {
            DebugLog(0);
        }
    }

    /**
     * 로컬 프록시 서버 포트번호 반환
     */
    public int getProxyPort() {
        return GetPort();
    }

    /**
     * 암호화 엔진 종료
     */
    public void close()
    {
        Logger.i("### [ FINALIZE ] ###");
        Finalize();
    }

    /**
     * SP 정보 가져오기
     */
    public ArrayList<Customer> getCustommerList() throws Exception {
        ArrayList<Customer> mCustommerList = null;
        JSONArray jsonArrayCustommer = null;
        JSONObject jsonObjCustommer = null;

        JSONObject sJsonCustomerList = null;
        // Invalid JSON from GetCPInfoList throws JSONException out of this method. A nonzero
        // errcode throws an Exception with the cdnCodeMsg text.
        String sCustomerList = GetCPInfoList();
        Logger.i("CP_INFO : [" + sCustomerList + "]");

        sJsonCustomerList = new JSONObject(sCustomerList);
        int ret = sJsonCustomerList.getInt("errcode");
        String msg = cdnCodeMsg(ret);

        if (ret == 0) {
            try {
                jsonArrayCustommer = sJsonCustomerList.getJSONArray("customers");
                mCustommerList = new ArrayList<Customer>();

                // For each entry in customers, DownloadNotify is called with its customerid before
                // the Customer is built. The notify result overwrites ret and does not change the
                // list.
                for (int i = 0; i < jsonArrayCustommer.length(); i++) {
                    jsonObjCustommer = (JSONObject) jsonArrayCustommer.get(i);

                    ret = DownloadNotify(jsonObjCustommer.getString("customerid"));

                    mCustommerList.add(new Customer(jsonObjCustommer));
                }

                return mCustommerList;
            } catch (Exception e) {
                // Any failure inside the loop, whether JSON or native, discards the partial list
                // and returns null rather than throwing.
                Logger.e("JSON", e);
                return null;
            }
        } else {
            throw new Exception(msg);
        }
    }

     /**************************** SDK. 다운로드 목록 ********************************************/
    /**
     * CID 기준으로 다운로드 목록 가져오기
     */
    public DownLoadContext getDownloadList(String customerId, String cid) throws Exception {
        DownLoadContext downLoadContext = null;
        String DownloadListString = InitDownloadContext(customerId, cid);
        Logger.d("CONETXT : " + DownloadListString);
        JSONObject jsonObj = new JSONObject(DownloadListString);

        int ret = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(ret);

        if (ret == 0) {
            // The raw JSON string is stored on the context next to the parsed fields, so the
            // context holds both.
            downLoadContext = new DownLoadContext(jsonObj);
            downLoadContext.setDownloadContext(DownloadListString);
        } else {
            throw new Exception(msg);
        }

        return downLoadContext;
    }

    /**
     * 다운로드 목록 가져오기
     */
    public DownLoadContext InitDownloadDRM(String customerId, String cid,boolean mEmailed) throws Exception {
        DownLoadContext downLoadContext = null;
        // The boolean reaches the engine as 1 or 0. Otherwise the method follows getDownloadList,
        // using the sdk variant.
        int emailed=0;
        if(mEmailed){
            emailed=1;
        }

        String DownloadListString = sdkInitDownloadContext(customerId, cid,emailed);
        Logger.d("InitDownloadDRM CONETXT : " + DownloadListString);
        JSONObject jsonObj = new JSONObject(DownloadListString);

        int ret = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(ret);

        if (ret == 0) {
            downLoadContext = new DownLoadContext(jsonObj);
            downLoadContext.setDownloadContext(DownloadListString);
        } else {
            throw new Exception(msg);
        }

        return downLoadContext;
    }

    /**
     * 파일 정보 가져오기
     */
    public FileInfo getInfoFile(String contentFolder) throws JSONException {
        FileInfo fileInfo = null;

        // There is no errcode check here. Whatever JSON the engine returns is handed to FileInfo,
        // and only invalid JSON throws.
        String contentFileString = getFileInfo(contentFolder);
        Logger.d("CONETXT : " + contentFileString);
        JSONObject jsonObj = new JSONObject(contentFileString);

        fileInfo = new FileInfo(jsonObj);

        return fileInfo;
    }

    /**************************** SDK. 다운로드 ********************************************/
    /**
     * 다운로드 목록 복호화
     */
    public String getDecryptDownloadList(String sDownLoading) {
        // Passes the string straight to the native DecryptHttp, with no JSON parsing or error
        // mapping.
        return DecryptHttp(sDownLoading);
    }

    /**
     * 첫 다운로드 정보 얻기
     */
    public Session downLoadSession(String contenthead, String customerid, String option, String cid) throws Exception {
        Session session = null;
        String DownloadContentString = GetDownloadContentHeader(contenthead, customerid, option, cid);
        Logger.i("CONTINUE : " + DownloadContentString);
        JSONObject jsonObj = new JSONObject(DownloadContentString);
        int ret = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(ret);
        Logger.i("SESSION_ERROR_CODE : [" + ret + "]");
        // Besides 0, five download error codes still yield a Session with the code stored through
        // setErrorCode, so the caller has to inspect that code. Any other code throws.
        if (ret == 0 || ret == CDN_ERCODE.CDDR_DL_NETWORK_ERROR || ret == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH || ret == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL|| ret == CDN_ERCODE.CDDR_DL_FILE_NOTFOUND || ret == CDN_ERCODE.CDDR_DL_AUTH_FAIL) {
            session = new Session(jsonObj);
            session.setErrorCode(ret);
        } else {
            throw new Exception(msg);
        }

        return session;
    }

    /**
     * 첫 다운로드 정보 얻기
     */
    public Session FirstDownloadContent(String contenthead, String customerid, String option, String cid,String guide) throws Exception {
        Session session = null;
        // Same acceptance rule as downLoadSession, using the engine call that also takes guide.
        String DownloadContentString = sdkGetDownloadContentHeader(contenthead, customerid, option, cid,guide);
        Logger.i("CONTINUE : " + DownloadContentString);
        JSONObject jsonObj = new JSONObject(DownloadContentString);
        int ret = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(ret);
        Logger.i("SESSION_ERROR_CODE : [" + ret + "]");
        if (ret == 0 || ret == CDN_ERCODE.CDDR_DL_NETWORK_ERROR || ret == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH || ret == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL|| ret == CDN_ERCODE.CDDR_DL_FILE_NOTFOUND || ret == CDN_ERCODE.CDDR_DL_AUTH_FAIL) {
            session = new Session(jsonObj);
            session.setErrorCode(ret);
        } else {
            throw new Exception(msg);
        }
        return session;
    }

    /**
     * 세션 획득
     */
    public Session getDownLoadSession(String customerId, String cid) throws Exception {
        Session session = new Session();

        String sSessionStirng = GetDownloadSession(customerId, cid);
        Logger.i("getDownLoadSession : " + sSessionStirng);
        JSONObject jsonObjSession = new JSONObject(sSessionStirng);

        int ret = jsonObjSession.getInt("errcode");
        String msg = cdnCodeMsg(ret);

        // The Session is filled from the nested session object's sid, tid, hash and
        // tid_hash_count. A missing key throws JSONException, and a nonzero errcode throws before
        // any field is set.
        if (ret == 0) {

            JSONObject jSession = jsonObjSession.getJSONObject("session");
            String sid = jSession.getString("sid");
            String tid = jSession.getString("tid");
            int hash = jSession.getInt("hash");
            int tidHashCount = jSession.getInt("tid_hash_count");

            session.setSid(sid);
            session.setTid(tid);
            session.setHash(hash);
            session.set_tid_Hash_count(tidHashCount);

        } else {
            throw new Exception(msg);
        }

        return session;
    }

    /**
     * 세션 획득
     */
    public Session getDownLoadSession(String customerId, String cid, String guide) throws Exception {
        Session session = new Session();

        // Identical to the two-argument form, except that GetDownloadSession2 also receives guide.
        String sSessionStirng = GetDownloadSession2(customerId, cid,guide);
        Logger.i("getDownLoadSession : " + sSessionStirng);
        JSONObject jsonObjSession = new JSONObject(sSessionStirng);

        int ret = jsonObjSession.getInt("errcode");
        String msg = cdnCodeMsg(ret);

        if (ret == 0) {
            JSONObject jSession = jsonObjSession.getJSONObject("session");
            String sid = jSession.getString("sid");
            String tid = jSession.getString("tid");
            int hash = jSession.getInt("hash");
            int tidHashCount = jSession.getInt("tid_hash_count");

            session.setSid(sid);
            session.setTid(tid);
            session.setHash(hash);
            session.set_tid_Hash_count(tidHashCount);
        } else {
            throw new Exception(msg);
        }

        return session;
    }

    /**
     * 두번째 해쉬ID그룹 가져오기
     */
    public Session setDownLoadTid(Session session) throws Exception {
        Logger.i("CONTINUE111 : " + session.getUpdateSessionData());

        // The session's update data is the engine's input. The same Session object is updated in
        // place and returned, so the caller's existing reference already holds the new sid, tid,
        // hash and count.
        String DownloadContentString = GetDownloadTid(session.getUpdateSessionData());
        Logger.i("CONTINUE : " + DownloadContentString);
        JSONObject jsonObj = new JSONObject(DownloadContentString);
        int ret = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(ret);

        if (ret == 0) {
            JSONObject jSession = jsonObj.getJSONObject("session");
            String sid = jSession.getString("sid");
            String tid = jSession.getString("tid");
            int hash = jSession.getInt("hash");
            int tidHashCount = jSession.getInt("tid_hash_count");

            session.setSid(sid);
            session.setTid(tid);
            session.setHash(hash);
            session.set_tid_Hash_count(tidHashCount);
        } else {
            throw new Exception(msg);
        }

        return session;
    }

    /**
     * 저장된 세션정보 삭제
     */
    public int deleteSession(String contentfolder, Session session) {
        // -1 is returned without any native call when session is null. Otherwise the native result
        // is returned unmapped.
        int ret = -1;
        if (session != null) {
            ret = DeleteSessionInfo(contentfolder, session.getUpdateSessionData());
        }
        return ret;
    }

    /**
     * 다시 받기
     */
    public Session continueDownLoad(String contentfolder) throws Exception {
        Session session = null;
        String DownloadContentString = CheckContinueDownloadContent(contentfolder);
        Logger.i("CONTINUE : " + DownloadContentString);
        JSONObject jsonObj = new JSONObject(DownloadContentString);
        int ret = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(ret);
        // Accepts the same six codes as the header calls, listed in a different order, and stores
        // the code on the Session.
        if (ret == 0 || ret == CDN_ERCODE.CDDR_DL_NETWORK_ERROR || ret == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL || ret == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH|| ret ==CDN_ERCODE.CDDR_DL_FILE_NOTFOUND|| ret ==CDN_ERCODE.CDDR_DL_AUTH_FAIL) {
            session = new Session(jsonObj);
            session.setErrorCode(ret);
        } else {
            throw new Exception(msg);
        }

        return session;
    }

    /**
     * 다시 받기
     */
    public Session ResumeContentDownLoad(String contentfolder, String updatesessiondata) throws Exception{
        Session session = null;

        ArrayList<String> tidinfos = new ArrayList<>();

        // Like continueDownLoad, but it also passes the stored update session data to the engine.
        String DownloadContentString = sdkCheckContinueDownloadContent(contentfolder, updatesessiondata);
        Logger.i("CONTINUE : " + DownloadContentString);
        JSONObject jsonObj = new JSONObject(DownloadContentString);
        int ret = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(ret);
        if (ret == 0 || ret == CDN_ERCODE.CDDR_DL_NETWORK_ERROR || ret == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL || ret == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH|| ret ==CDN_ERCODE.CDDR_DL_FILE_NOTFOUND|| ret ==CDN_ERCODE.CDDR_DL_AUTH_FAIL) {
            session = new Session(jsonObj);
            session.setErrorCode(ret);
        } else {
            throw new Exception(msg);
        }
        return session;
    }

    /**
     * 다운로드 종료
     */
    public void downLoadFinish(String contentfolderName, Session session) throws Exception {
        // session must be non-null, because its update data is read first. A signature-mismatch
        // code counts as a normal finish alongside 0; any other code throws.
        int ret = EndDownload(contentfolderName, session.getUpdateSessionData());
        String msg = cdnCodeMsg(ret);
        if ((ret == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) || (ret == 0)) {
          //정상 종료
        } else {
            throw new Exception(msg);
        }
    }

    /**
     * 다운로드 종료
     */
    public void downLoadFinish(String contentfolderName, Session session ,boolean mSDK) throws Exception {
        int ret =0;
        // true selects EndDownload; false selects sdkEndDownload with a download result of 0. Both
        // branches share the success rule of the two-argument form.
        if(mSDK){
            ret = EndDownload(contentfolderName, session.getUpdateSessionData());
        }else{
            ret = sdkEndDownload(contentfolderName,0, session.getUpdateSessionData());
        }

        String msg = cdnCodeMsg(ret);

        if ((ret == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) || (ret == 0)) {
            //정상 종료
        } else {
            throw new Exception(msg);
        }
    }

    /**************************** SDK. 다운로드 완료 후  ********************************************/
    /**
     * 컨텐츠 갱신
     */
    public int contentRenewal(String contFolderPath)
    {
        // The native code is returned as-is, with no message lookup and no exception.
        int ret = UpdateContent(contFolderPath);
        return ret;
    }

    public int contentRenewal(String contFolderPath, String archive_path)
    {
        // Passes the folder and the archive path to sdkUpdateContent and returns its code
        // unmapped.
        int ret = sdkUpdateContent(contFolderPath, archive_path);
        return ret;
    }
    /**
     * 컨텐츠 삭제
     */
    public void contentDelete(String contentPath) throws Exception {
        int ret = DeleteContent(contentPath);
        String msg = cdnCodeMsg(ret);
        // As in downLoadFinish, both 0 and signature mismatch count as success.
        if (ret == 0 || ret == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) {
            //정상 종료

        } else {
            throw new Exception(msg);
        }
    }

    /**
     * 웹 컨텐츠 INFO
     */
    public Content webContentInfo(String cid) throws Exception {
        Content content = null;

        String ContentString = GetWebContentInfo(cid);
        Logger.d("CONETENTS : " + ContentString);

        JSONObject jsonObj = new JSONObject(ContentString);

        int errocode = jsonObj.getInt("errcode");

        String msg = cdnCodeMsg(errocode);

        // On errcode 0, five top-level fields are copied into a new Content, and a missing field
        // throws JSONException. The stored cid is the one from the response, not the argument.
        if (errocode == 0) {

            String customerid = jsonObj.getString("customerid");
            String userid = jsonObj.getString("userid");
            String cid2 = jsonObj.getString("cid");
            String downloadurl = jsonObj.getString("downloadurl");
            String contentpath = jsonObj.getString("content_path");

            content = new Content();
            content.setContentPath(contentpath);
            content.setCustomerid(customerid);
            content.setUserid(userid);
            content.setCid(cid2);
            content.setDownloadUrl(downloadurl);

        } else {
            throw new Exception(msg);
        }
        return content;
    }

    /**
     * 로컬 컨텐츠 INFO
     */
    public Content localContentInfo(String contentFolder) throws Exception {
        Content content = null;
        String ContentString = GetContentInfo(contentFolder);
        Logger.i("CONTENT INFO : " + ContentString);
        JSONObject jsonObj = new JSONObject(ContentString);

        int errocode = jsonObj.getInt("errcode");
        String msg = cdnCodeMsg(errocode);

        // Accepts any errcode of 0 or more, plus the two header-time codes and signature mismatch;
        // other codes throw. The time codes still produce a full Content with the code stored, so
        // an expired or not-yet-started header shows up through the error code rather than as an
        // exception.
        if ((errocode >= 0) || (errocode == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED) || (errocode == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_NOT_START) || (errocode == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH)) {
            // Signature mismatch yields an empty Content marked as non-DRM, and contentinfo is not
            // read.
            if (errocode== CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) {
                content = new Content();
                content.setDRM(false);
            } else
            {
                JSONObject jSession = jsonObj.getJSONObject("contentinfo");

                content = new Content(jSession);
                content.setErrCode(errocode);
            }

        } else {
            throw new Exception(msg);
        }

        return content;
    }

    /**
     * 컨텐츠 재생권 인증
     */
    public int contentPlay(String contentFolder, String option, String customerId, String cid,boolean NetState) {
        Logger.i("conentPath : " + contentFolder + " | customerId : " + option + " | userId : " + customerId+ " | cid : " + cid);
        int NSTATE=0;
        // NetState reaches the engine as 1 or 0. The native play-right code is returned unmapped;
        // cdnCodeMsg can turn it into text.
        if(NetState){
            NSTATE=1;
        }
        Logger.d("NETSTATE: [ "+NSTATE+" ]");
        int ret = GetContentPlayRight(contentFolder, option, customerId, cid,NSTATE);
        return ret;
    }

    /**
     * 디바이스 등록
     */
    public int deviceRegister(String customerid, String userid) throws Exception {
        // Returns the native registration code without message lookup.
        int ret = RegisterDevice(customerid, userid);
        return ret;
    }

    /**
     * 디바이스 등록 해제
     */
    public int unDeviceRegister(String customerid, String userid) throws Exception {
        // Returns the native unregistration code without message lookup.
        int ret = UnRegisterDevice(customerid, userid);
        return ret;
    }

    /**
     * User-Agent 설명 설정
     */
    public void deviceUserAgentDesc(String packname, String packversion, String appname) {
        // Forwards the three strings to the native user-agent setter in the same order.
        SetUserAgentDesc(packname, packversion, appname);
    }
}
