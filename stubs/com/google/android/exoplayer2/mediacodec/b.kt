// Replacement for ExoPlayer's decoder info, as the app carries it renamed: a decoder by codec name and MIME type.
package com.google.android.exoplayer2.mediacodec

import android.media.MediaCodecList
import com.google.android.exoplayer2.Format

class b(val name: String, val mimeType: String) {
    /** Whether this decoder decodes [format], as the platform's codec list tells. */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun c(format: Format): Boolean {
        val info = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.firstOrNull { it.name == name && !it.isEncoder }
            ?: throw MediaCodecUtil.DecoderQueryException("No decoder named $name")
        // Only the MIME type and the decoder's name are matched; ExoPlayer's decoder info also
        // checks codec profile, level and size.
        return format.sampleMimeType == mimeType && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
    }
}
