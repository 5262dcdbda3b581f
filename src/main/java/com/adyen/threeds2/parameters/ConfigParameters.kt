/*
 * Stores string settings keyed by an optional group and a name. Adding the same pair again
 * replaces the value, and a pair never added reads as null.
 */
package com.adyen.threeds2.parameters

/**
 * The caller's settings, kept per group and name.
 */
class ConfigParameters {
    private val params = mutableMapOf<Pair<String?, String>, String?>()

    fun addParam(group: String?, paramName: String, paramValue: String?) {
        params[group to paramName] = paramValue
    }

    fun getParamValue(group: String?, paramName: String): String? = params[group to paramName]
}
