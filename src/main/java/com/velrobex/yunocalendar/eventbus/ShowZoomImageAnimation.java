package com.velrobex.yunocalendar.eventbus;

/** EventBus event: the full-screen image shows its zoom check mark. */
public final class ShowZoomImageAnimation {
}
