package com.otaliastudios.zoom

/* Stand-in (ZoomLayout, an AAR; see README): a point in content coordinates, and one in scaled (screen) coordinates. */
data class AbsolutePoint(var x: Float = 0f, var y: Float = 0f)

data class ScaledPoint(var x: Float = 0f, var y: Float = 0f)
