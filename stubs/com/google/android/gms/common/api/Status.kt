// Stands in for Play services' Status (a call's status code and message), as TaskApiCall names it.
package com.google.android.gms.common.api

class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?) {
    /**
     * Resolution always prints null because this stub keeps no PendingIntent, while Play services'
     * Status can carry one.
     */
    override fun toString() = "Status{statusCode=$statusCode, resolution=null, message=$statusMessage}"
}
