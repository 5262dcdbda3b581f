/*
 * Turns the caller's settings into the set of parameter ids that device collection must skip.
 */
package com.adyen.threeds2.internal.deviceinfo

import com.adyen.threeds2.parameters.ConfigParameters

object DeviceInformationKtHelper {
    /**
     * This name is looked up only under the null group, so a value set under a named group still
     * yields an empty set.
     */
    private const val RESTRICTED_PARAMETERS = "restrictedParameters"

    /**
     * The ids of the parameters that may not be collected: the comma-separated value of the
     * `restrictedParameters` param, each id trimmed.
     */
    fun getRestrictedParameters(parameters: ConfigParameters): Set<String> =
        parameters.getParamValue(null, RESTRICTED_PARAMETERS)
            ?.split(",")
            ?.map { it.trim() }
            ?.toSet()
            .orEmpty()
}
