// Replacement for ExoPlayer's codec query types, as the app carries them renamed.
package com.google.android.exoplayer2.mediacodec

object MediaCodecUtil {
    interface f {
        fun e(other: Any?): Int
    }

    class DecoderQueryException(message: String) : Exception(message)
}
