// Stand-in for an AppLovin ad SDK callback, as the app carries it renamed.
package com.applovin.impl

class ve {
    interface a {
        fun a(other: Any?): Any?
    }
}
