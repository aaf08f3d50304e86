/*
 * Creates the shared e instance as the process starts, before any activity can read it through
 * e.a.
 */
package myobfuscated.CC.a

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        e.instance = e(this)
    }
}
