package myobfuscated.D70

import com.picsart.growth.appsflyer.AppsFlyerAnalyticsImpl

/** Hands the Braze customer id to [c]. */
class a(val c: AppsFlyerAnalyticsImpl)
