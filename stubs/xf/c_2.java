package xf;

/*
 * Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
 * (hilt-android, served only as an AAR), implemented by the singleton component: a() builds a new
 * activity-retained component (retainedComponentBuilder().build()).
 */
public interface c_2 {
    Object a();
}
