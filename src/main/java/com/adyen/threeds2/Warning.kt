package com.adyen.threeds2

/**
 * A security warning that the caller hands in.
 */
class Warning(val id: String, val message: String)
