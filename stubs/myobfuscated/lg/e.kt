// Replacement for Firebase's JSON encoder context, as the app carries it renamed.
package myobfuscated.lg

import android.util.Base64
import android.util.JsonWriter
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.ValueEncoderContext
import java.io.Writer

/** Writes values as JSON into [b]; objects go through their registered encoder, else [fallback]. */
@Suppress("UNCHECKED_CAST")
class e private constructor(
    val b: JsonWriter,
    private val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    private val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    private val fallback: ObjectEncoder<Any>,
    private val ignoreNullValues: Boolean
) : ObjectEncoderContext, ValueEncoderContext {
    private var child: e? = null

    constructor(
        writer: Writer,
        objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
        valueEncoders: Map<Class<*>, ValueEncoder<*>>,
        fallback: ObjectEncoder<Any>,
        ignoreNullValues: Boolean
    ) : this(JsonWriter(writer), objectEncoders, valueEncoders, fallback, ignoreNullValues)

    fun a(value: Any?): e {
        c()
        // Primitive arrays other than ByteArray fall through to the encoder lookup; Firebase's
        // JSON context writes int, long, double and boolean arrays as arrays.
        when (value) {
            null -> b.nullValue()
            is String -> b.value(value)
            is Boolean -> b.value(value)
            is Number -> b.value(value)
            is ByteArray -> b.value(Base64.encodeToString(value, Base64.NO_WRAP))
            is Collection<*> -> array(value)
            is Array<*> -> array(value.asList())
            is Map<*, *> -> {
                b.beginObject()
                // Any key is written via toString; Firebase's context throws EncodingException on
                // a key that isn't a String.
                for ((key, item) in value) add(key.toString(), item)
                c()
                b.endObject()
            }
            else -> {
                // Value encoders win here; Firebase's context tries a registered object encoder
                // first.
                val valueEncoder = valueEncoders[value.javaClass] as ValueEncoder<Any>?
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this)
                } else {
                    b.beginObject()
                    encoderOf(value).encode(value, this)
                    c()
                    b.endObject()
                }
            }
        }
        return this
    }

    private fun encoderOf(value: Any): ObjectEncoder<Any> =
        objectEncoders[value.javaClass] as ObjectEncoder<Any>? ?: fallback

    private fun array(items: Collection<*>) {
        b.beginArray()
        for (item in items) a(item)
        b.endArray()
    }

    /** Closes the object that a nested context opened, if one is still open. */
    fun c(): e {
        val open = child ?: return this
        child = null
        open.c()
        b.endObject()
        return this
    }

    private fun name(name: String): JsonWriter {
        c()
        return b.name(name)
    }

    override fun add(name: String, obj: Any?): e {
        if (obj != null || !ignoreNullValues) {
            name(name)
            a(obj)
        }
        return this
    }

    override fun add(name: String, value: Double): e = apply { name(name).value(value) }
    override fun add(name: String, value: Int): e = apply { name(name).value(value.toLong()) }
    override fun add(name: String, value: Long): e = apply { name(name).value(value) }
    override fun add(name: String, value: Boolean): e = apply { name(name).value(value) }
    override fun add(field: FieldDescriptor, obj: Any?): e = add(field.name, obj)
    override fun add(field: FieldDescriptor, value: Float): e = add(field.name, value.toDouble())
    override fun add(field: FieldDescriptor, value: Double): e = add(field.name, value)
    override fun add(field: FieldDescriptor, value: Int): e = add(field.name, value)
    override fun add(field: FieldDescriptor, value: Long): e = add(field.name, value)
    override fun add(field: FieldDescriptor, value: Boolean): e = add(field.name, value)

    /** Writes [obj]'s fields into the object being written. */
    override fun inline(obj: Any?): e {
        if (obj != null) encoderOf(obj).encode(obj, this)
        return this
    }

    override fun nested(name: String): e {
        name(name).beginObject()
        // Writes through this child after the parent moves on aren't refused; Firebase's context
        // throws IllegalStateException then.
        return e(b, objectEncoders, valueEncoders, fallback, ignoreNullValues).also { child = it }
    }

    override fun nested(field: FieldDescriptor): e = nested(field.name)
    override fun add(value: String?): e = a(value)
    override fun add(value: Float): e = a(value)
    override fun add(value: Double): e = a(value)
    override fun add(value: Int): e = a(value)
    override fun add(value: Long): e = a(value)
    override fun add(value: Boolean): e = a(value)
    override fun add(bytes: ByteArray): e = a(bytes)
}
