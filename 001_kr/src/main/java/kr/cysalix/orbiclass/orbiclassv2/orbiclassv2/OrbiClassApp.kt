/*
 * Holds process-wide state in a companion object and performs one-time startup. It records the
 * Application, starts the AquaGlobal SDK if runtime permissions are already granted, and then sets
 * up cookies, the user agent, Stetho inspection, Realm, the network service and icon fonts.
 * onCreate must run first because the other members read instance or apiService, and any repeat
 * call is ignored. initAquaGlobal can be called again later once permissions are granted, and
 * terminate shuts the SDK down.
 */
package kr.cysalix.orbiclass.orbiclassv2.orbiclassv2

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.ixlefen.aquasdk.AquaGlobal
import com.facebook.stetho.Stetho
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.EntypoModule
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.joanzapata.iconify.fonts.IoniconsModule
import com.joanzapata.iconify.fonts.MaterialCommunityModule
import com.joanzapata.iconify.fonts.MaterialModule
import com.joanzapata.iconify.fonts.MeteoconsModule
import com.joanzapata.iconify.fonts.SimpleLineIconsModule
import com.joanzapata.iconify.fonts.TypiconsModule
import com.joanzapata.iconify.fonts.WeathericonsModule
import com.uphyca.stetho_realm.RealmInspectorModulesProvider

import io.realm.Realm
import io.realm.RealmConfiguration

import kr.cysalix.orbiclass.orbiclassv2.module.network.ApiClient
import kr.cysalix.orbiclass.orbiclassv2.module.network.OrbiClassServices
import kr.cysalix.orbiclass.orbiclassv2.util.CookiesManager
import kr.cysalix.orbiclass.orbiclassv2.util.OrbiUtil

/**
 * Purpose: Set necessary initializations regarding application lifetime.
 */

class OrbiClassApp {
    /**
     * Every member here is static, so this state is shared across the whole process.
     */
    companion object {
        var instance: Application? = null
        private var apiService: OrbiClassServices? = null
        var aquaGlobal: AquaGlobal? = null

        /**
         * Throws a NullPointerException if onCreate has not run or if ApiClient.getClient()
         * returned null and left the field unset.
         */
        fun apiService(): OrbiClassServices {
            return apiService!!
        }

        val requiredPermissions = arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Returns early once the SDK exists, so repeat calls do nothing; it reads instance, so
         * onCreate must have stored it first.
         */
        fun initAquaGlobal() {
            if (aquaGlobal != null) {
                return
            }

            aquaGlobal = AquaGlobal.initialize(instance)
            aquaGlobal!!.onCreate()
        }

        fun isAquaGlobalPermissionReady(): Boolean {
            // True only when every permission in requiredPermissions is granted; throws if
            // instance is still null.
            return requiredPermissions.none { ContextCompat.checkSelfPermission(instance!!, it) != PackageManager.PERMISSION_GRANTED }
        }

        fun onCreate(application: Application) {
            // A second call returns here, so each setup step below runs once per process.
            if (instance != null) {
                return
            }
            // Stored before the permission check because that check and initAquaGlobal both read
            // it.
            instance = application

            // If any permission is missing now, aquaGlobal stays null until initAquaGlobal is
            // called later.
            if (isAquaGlobalPermissionReady()) {
                initAquaGlobal()
            }

            CookiesManager.initialize(application)

            OrbiUtil.initUserAgent(application)

            Stetho.initialize(
                    Stetho.newInitializerBuilder(application)
                            .enableDumpapp(
                                    Stetho.defaultDumperPluginsProvider(application))
                            .enableWebKitInspector(
                                    RealmInspectorModulesProvider.builder(application).build())
                            .build())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            }

            Realm.init(application)
            // A schema change deletes the stored database instead of migrating it.
            Realm.setDefaultConfiguration(
                    RealmConfiguration.Builder()
                            .deleteRealmIfMigrationNeeded()
                            .schemaVersion(1)
                            .build())

            // The safe call leaves apiService null when no client is built.
            apiService = ApiClient.getClient()?.create(OrbiClassServices::class.java)

            // Registers these icon font sets once for the whole app.
            Iconify.with(FontAwesomeModule())
                    .with(EntypoModule())
                    .with(TypiconsModule())
                    .with(MaterialModule())
                    .with(MaterialCommunityModule())
                    .with(MeteoconsModule())
                    .with(WeathericonsModule())
                    .with(SimpleLineIconsModule())
                    .with(IoniconsModule())

        }

        /**
         * Calls onTerminate on the SDK's own singleton, then on the stored reference when it is
         * set.
         */
        fun terminate() {
            AquaGlobal.getInstance().onTerminate()
            aquaGlobal?.onTerminate()
        }
    }
}
