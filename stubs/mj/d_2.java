package mj;

import org.greenrobot.eventbus.EventBus;

/* Alias of org.greenrobot.eventbus.EventBus (the real jar) under the name the recovered code uses:
   b getDefault, i postSticky. */
public final class d_2 {
    private static final d_2 DEFAULT = new d_2(EventBus.getDefault());
    private final EventBus bus;

    private d_2(EventBus bus) {
        this.bus = bus;
    }

    public static d_2 b() {
        return DEFAULT;
    }

    public void i(Object event) {
        bus.postSticky(event);
    }
}
