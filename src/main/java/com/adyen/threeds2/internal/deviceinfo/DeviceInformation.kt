/*
 * Bundles warnings, collected parameter values by id and their data version, stored as given.
 */
package com.adyen.threeds2.internal.deviceinfo

import com.adyen.threeds2.Warning

class DeviceInformation(
    val warnings: List<Warning>,
    val deviceParameters: Map<String, String>,
    val dataVersion: DataVersion
)
