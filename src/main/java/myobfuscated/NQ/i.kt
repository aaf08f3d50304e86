/*
 * A dialog fragment that shows a fixed error message with no buttons. The companion's a shows a
 * new instance on the given manager under the tag out_of_memory.
 */
package myobfuscated.NQ

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.facebook.login.R

/** The dialog that tells the user that memory ran out. */
class i : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.something_went_wrong).create()

    companion object {
        @JvmStatic
        fun a(activity: FragmentActivity?, fragmentManager: FragmentManager) {
            // show commits a transaction, so calling it after the host has saved its state throws.
            i().show(fragmentManager, "out_of_memory")
        }
    }
}
