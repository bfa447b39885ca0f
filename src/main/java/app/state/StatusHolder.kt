package app.state

import java.util.concurrent.atomic.AtomicReference

/** A value of a status flow. */
interface StatusSnapshot

/** Keeps the latest status a flow emits (AdsCollector kind 17). */
interface StatusHolder {
    val latest: AtomicReference<StatusSnapshot>
}
