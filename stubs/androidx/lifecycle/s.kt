// Replacement for the app's MutableLiveData, as it carries it renamed and untyped.
package androidx.lifecycle

open class s : MutableLiveData<Any?>() {
    fun l(value: Any?) {
        setValue(value)
    }
}
