/*
 * Wraps the AppsFlyerLib instance it is given and keeps no other state.
 */
package com.picsart.growth.appsflyer

import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalyticsImpl(val appsFlyerLib: AppsFlyerLib)
