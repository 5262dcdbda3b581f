/*
 * Builds a DeviceInformation by deriving restricted parameters from the config, passing them to a
 * version 1.6 collector that reads device data from the application, and pairing the result with
 * the warnings list.
 */
package com.adyen.threeds2.internal.deviceinfo

import android.app.Application
import com.adyen.threeds2.Warning
import com.adyen.threeds2.parameters.ConfigParameters

object DeviceInformationFactory {
    fun create(application: Application, parameters: ConfigParameters, list: MutableList<out Warning>): DeviceInformation {
        val restrictedParameters = DeviceInformationKtHelper.getRestrictedParameters(parameters)
        val deviceParametersDataCollector = DeviceParametersDataVersion16(restrictedParameters)
        // The DataVersion.V1_6 tag given here matches the DeviceParametersDataVersion16 collector
        // created above.
        return DeviceInformation(
            list,
            deviceParametersDataCollector.get(application),
            DataVersion.V1_6
        )
    }
}
