/*
 * Gives the notes library its base URL, looked up through Utilities.getUserSharePref with the key
 * "BaseAgencyCoreUrl" each time it is asked.
 */
package com.welrerix.agencycore.notesV2.service.notes.provider.implementation

import android.content.Context
import dalmefen.com.notesv2library.common.service.providers.IBaseUrlProvider
import com.welrerix.agencycore.utilities.Utilities

class BaseUrlProvider(private val mContext: Context): IBaseUrlProvider {

    override fun provideBaseUrl(): String{
        return Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl")
    }
}
