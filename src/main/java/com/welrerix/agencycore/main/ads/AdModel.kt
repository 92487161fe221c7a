/*
 * Pairs an ad's drawable resource id with the link it opens.
 */
package com.welrerix.agencycore.main.ads

data class AdModel(val drawableId: Int, val url: String)
