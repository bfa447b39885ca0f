package com.otaliastudios.zoom.internal.matrix

import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint

/* Stand-in (ZoomLayout, an AAR; see README): a change of the zoom engine's matrix (zoom and/or pan, NaN / null where
   unchanged), and its builder. */
class MatrixUpdate(
    val zoom: Float,
    val isZoomRelative: Boolean,
    val canOverZoom: Boolean,
    val pan: AbsolutePoint?,
    val scaledPan: ScaledPoint?,
    val isPanRelative: Boolean,
    val canOverPan: Boolean,
    val pivotX: Float?,
    val pivotY: Float?,
    val notify: Boolean,
) {
    class Builder {
        var zoom = Float.NaN
        var isZoomRelative = false
        var overZoom = false
        var pan: AbsolutePoint? = null
        var scaledPan: ScaledPoint? = null
        var isPanRelative = false
        var overPan = false
        var pivotX: Float? = null
        var pivotY: Float? = null
        var notify = false

        fun build() = MatrixUpdate(zoom, isZoomRelative, overZoom, pan, scaledPan, isPanRelative, overPan, pivotX, pivotY, notify)
    }
}
