package Hf;

import java.util.List;

/* Stand-in for ViewPump (io.github.inflationx.viewpump, served only as an AAR) under the name the recovered code uses: its interceptors. */
public final class g_2 {
    public final List interceptors;
    public final boolean reflection;
    public final boolean customViewCreation;

    public g_2(List interceptors, boolean reflection, boolean customViewCreation) {
        this.interceptors = interceptors;
        this.reflection = reflection;
        this.customViewCreation = customViewCreation;
    }
}
