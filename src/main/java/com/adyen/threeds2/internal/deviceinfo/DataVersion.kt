/*
 * Lists the device-data versions; V1_6 is the only one.
 */
package com.adyen.threeds2.internal.deviceinfo

enum class DataVersion {
    V1_6
}
