// Replacement for Firebase's JSON data encoder builder, as the app carries it renamed.
package myobfuscated.lg

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder

class d {
    val a = HashMap<Class<*>, ObjectEncoder<*>>()
    /**
     * Both maps start empty; Firebase's builder pre-registers value encoders for String, Boolean
     * and Date.
     */
    val b = HashMap<Class<*>, ValueEncoder<*>>()
    var c: ObjectEncoder<Any> = ObjectEncoder { value, _ ->
        throw EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
    }
    /** Whether null values are left out. */
    var d = false
}
