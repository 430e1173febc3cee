/*
 * Stand-in for the audio SDK's native core (libdts_dca and the libraries it loads), not to be had:
 * a Robolectric shadow of DtsDccCoreJni's native methods. It keeps the core's local state (handles,
 * the guest profile and workspace as Dtscs bytes, processing and route settings, user preferences)
 * and starts from the init file the SDK copies from raw/dcc_init_db (a serialized Dtscs). It has no
 * DSP and no web-service client: calls that need the DWS answer DTS_DCC_ERR_NET_OFFLINE. The Eagle
 * licence check stays in force: LoadLicense always refuses.
 */
package stubs.natives;

import com.google.protobuf.local.InvalidProtocolBufferException;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.dcc.util.BoxedTypes;
import com.soldanor.pb.dcc.dtscs;
import com.soldanor.pb.dcc.profile;
import com.soldanor.pb.dcc.workspace;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.ClassName;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

@Implements(value = DtsDccCoreJni.class, isInAndroidSdk = false)
public class ShadowDtsDccCoreJni {
    static final int OK = 0;
    static final int NO_EAGLE_LICENSE = 2;
    static final int ERROR = 0x8000;
    static final int NET_OFFLINE = 0x800B;
    static final int INVALID_HANDLE = 0x8014;
    static final int NULL_APP_TOKEN = 0x8502;
    static final int GPB_PARSE = 0x8101;
    private static final String OCTETS = "application/octet-stream";
    private static final AtomicLong handles = new AtomicLong(0x1000);

    private long core;
    private long app;
    private boolean registered;
    private profile.Profile initProfile = profile.Profile.getDefaultInstance();
    private profile.Profile guestProfile = initProfile;
    private workspace.Workspace workspaceData = workspace.Workspace.getDefaultInstance();
    private JSONObject userPreferences = new JSONObject();
    private boolean processing;
    private boolean hpxPreprocessed;
    private int audioRoute = 1;
    private double masterVolume;

    @Implementation
    protected int DccCreateJni(BoxedTypes.HandleRef coreInstanceId, String createJson,
            @ClassName("com.soldanor.dcc.dispatcher.DtsDccCoreJni$IDccEventCb") Object callbacks) {
        try {
            String initFile = new JSONObject(createJson).optString("dccInitFile");
            dtscs.Dtscs init = dtscs.Dtscs.parseFrom(Files.readAllBytes(Paths.get(initFile)));
            if (init.getProfileCount() > 0) initProfile = init.getProfile(0);
            if (init.getWorkspaceCount() > 0) workspaceData = init.getWorkspace(0);
        } catch (JSONException | IOException e) {
            return ERROR;
        }
        guestProfile = initProfile;
        core = handles.incrementAndGet();
        coreInstanceId.setHandle(core);
        return OK;
    }

    @Implementation
    protected int DccDestroyJni(long coreInstanceId, int force) {
        core = app = 0;
        registered = false;
        return OK;
    }

    @Implementation
    protected int DccRegisterDccJni(long coreInstanceId, String regDeviceJson) {
        if (coreInstanceId == 0 || coreInstanceId != core) return INVALID_HANDLE;
        registered = true;
        return OK;
    }

    @Implementation
    protected int DccRegisterApplicationJni(long coreInstanceId, String apiKey, BoxedTypes.HandleRef appInstanceId) {
        if (!registered || coreInstanceId != core) return INVALID_HANDLE;
        if (apiKey == null || apiKey.isEmpty()) return NULL_APP_TOKEN;
        app = handles.incrementAndGet();
        appInstanceId.setHandle(app);
        return OK;
    }

    /** The licence check of the core: this stand-in holds no licence key and refuses every one. */
    @Implementation
    protected int LoadLicense(long coreInstanceId, long appInstanceId, byte[] licenseBinaryData) {
        return NO_EAGLE_LICENSE;
    }

    @Implementation
    protected int DccGetPbProfileJni(long coreInstanceId, long sessionId, DtsDccCoreJni.DccHandlerCbData out) {
        return reply(coreInstanceId, out, dtscs.Dtscs.newBuilder().addProfile(guestProfile).build());
    }

    @Implementation
    protected int DccUpdatePbProfileJni(long coreInstanceId, long sessionId, byte[] data) {
        return receive(coreInstanceId, data, message -> {
            if (message.getProfileCount() > 0) guestProfile = message.getProfile(0);
        });
    }

    @Implementation
    protected int DccGetPbWorkspaceJni(long coreInstanceId, long sessionId, DtsDccCoreJni.DccHandlerCbData out) {
        return reply(coreInstanceId, out, dtscs.Dtscs.newBuilder().addWorkspace(workspaceData).build());
    }

    @Implementation
    protected int DccApplyPbWorkspaceJni(long coreInstanceId, long sessionId, byte[] data, boolean shadowed) {
        return receive(coreInstanceId, data, message -> {
            if (message.getWorkspaceCount() > 0) workspaceData = message.getWorkspace(0);
        });
    }

    @Implementation
    protected int DccResetGuestUser(long coreInstanceId, long appInstanceId) {
        if (coreInstanceId != core || core == 0) return INVALID_HANDLE;
        guestProfile = initProfile;
        return OK;
    }

    @Implementation
    protected int DccGetUserDataJni(long coreInstanceId, long userInstanceId, DtsDccCoreJni.DccHandlerCbData out) {
        out.setMimeType("application/json");
        out.setDataBytes(userPreferences.toString().getBytes(StandardCharsets.UTF_8));
        return OK;
    }

    @Implementation
    protected int DccUpdateUserPreferences(long coreInstanceId, long userInstanceId, String prefsJson) {
        try {
            JSONObject update = new JSONObject(prefsJson);
            for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
                String key = keys.next();
                userPreferences.put(key, update.get(key));
            }
            return OK;
        } catch (JSONException e) {
            return ERROR;
        }
    }

    @Implementation
    protected boolean DccIsProcessingEnabledJni(long coreInstanceId) {
        return processing;
    }

    @Implementation
    protected int DccEnableProcessingJni(long coreInstanceId, boolean enable) {
        if (coreInstanceId != core || core == 0) return INVALID_HANDLE;
        processing = enable;
        return OK;
    }

    @Implementation
    protected void DccSetHpxPreprocessedPlaying(boolean playing) {
        hpxPreprocessed = playing;
    }

    @Implementation
    protected boolean DccIsHpxPreprocessedPlaying() {
        return hpxPreprocessed;
    }

    @Implementation
    protected int SetSelectedAudioRoute(int route) {
        audioRoute = route;
        return OK;
    }

    @Implementation
    protected int GetSelectedAudioRoute(int ignored) {
        return audioRoute;
    }

    @Implementation
    protected int SetMasterVolume(double volume) {
        masterVolume = volume;
        return OK;
    }

    @Implementation
    protected double GetMasterVolume() {
        return masterVolume;
    }

    @Implementation
    protected String getDspVersionNameJni() {
        return "stand-in core";
    }

    @Implementation
    protected String getDspVersionNumJni() {
        return "0.0.0.0";
    }

    @Implementation
    protected void EnableWorkspaceDebugging(String dir) {
    }

    // Calls that go to the DTS web services: the stand-in has no DWS client.
    @Implementation
    protected int DccRegisterUserJni(long coreInstanceId, long appInstanceId, String json, BoxedTypes.HandleRef user) {
        return NET_OFFLINE;
    }

    @Implementation
    protected int DccLoginUserJni(long coreInstanceId, long appInstanceId, String json, BoxedTypes.HandleRef user) {
        return NET_OFFLINE;
    }

    @Implementation
    protected int DccSyncJni(long coreInstanceId, long sessionId) {
        return NET_OFFLINE;
    }

    @Implementation
    protected int DccQueryResourceJni(long coreInstanceId, long appInstanceId, String uri, DtsDccCoreJni.DccHandlerCbData out) {
        return NET_OFFLINE;
    }

    @Implementation
    protected int DccGetResourceJni(long coreInstanceId, long appInstanceId, String uri, DtsDccCoreJni.DccHandlerCbData out,
            boolean cacheOnly) {
        return NET_OFFLINE;
    }

    @Implementation
    protected int DccUpdatePersonalizationJni(long coreInstanceId, long sessionId, String renderEntityUuid, String json) {
        return NET_OFFLINE;
    }

    private int receive(long coreInstanceId, byte[] data, Consumer<dtscs.Dtscs> apply) {
        if (coreInstanceId != core || core == 0) return INVALID_HANDLE;
        try {
            apply.accept(dtscs.Dtscs.parseFrom(data));
            return OK;
        } catch (InvalidProtocolBufferException e) {
            return GPB_PARSE;
        }
    }

    private int reply(long coreInstanceId, DtsDccCoreJni.DccHandlerCbData out, dtscs.Dtscs message) {
        if (coreInstanceId != core || core == 0) return INVALID_HANDLE;
        out.setMimeType(OCTETS);
        out.setDataBytes(message.toByteArray());
        return OK;
    }
}
