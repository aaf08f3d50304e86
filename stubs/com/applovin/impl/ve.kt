// Stand-in for the AppLovin ad SDK's comparison callback, as the app carries it renamed.
package com.applovin.impl

class ve {
    interface a {
        fun a(other: Any?): Any?
    }
}
