package app.consent

import java.util.concurrent.atomic.AtomicReference

/** A holder of a number state that AdsCollector kind 1 keeps at the latest value a flow emits. */
interface ConsentSettings {
    val floatState: AtomicReference<Float>
}
