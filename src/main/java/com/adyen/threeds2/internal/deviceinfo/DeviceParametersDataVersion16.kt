/*
 * Builds the map of device parameter ids to values from the OS build, locale, time zone and global
 * settings. Ids the caller restricted are left out before any value is read.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import android.os.Build
import android.provider.Settings
import java.util.Locale
import java.util.TimeZone

/**
 * Collects the device parameters of device-data version 1.6, leaving out the restricted ones.
 */
class DeviceParametersDataVersion16(private val restrictedParameters: Set<String>) {

    fun get(application: Application): Map<String, String> {
        // The linked map keeps ids in declaration order, and each value is a lambda so that a
        // restricted reader never runs.
        val readers = linkedMapOf<String, () -> String?>(
            "C001" to { "Android" },
            "C002" to { Build.MODEL },
            "C004" to { Build.VERSION.RELEASE },
            "C005" to { Locale.getDefault().toLanguageTag() },
            "C006" to { TimeZone.getDefault().displayName },
            "C009" to { Settings.Global.getString(application.contentResolver, Settings.Global.DEVICE_NAME) }
        )
        // Restricted ids are filtered before the readers are called; null or blank readings are
        // dropped, so a device name of " " gives no C009 entry.
        return readers
            .filterKeys { it !in restrictedParameters }
            .mapNotNull { (id, read) -> read()?.takeIf { it.isNotBlank() }?.let { id to it } }
            .toMap()
    }
}
