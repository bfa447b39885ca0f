package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): FillElement, the fillMaxSize/fillMaxWidth modifier: the view takes
   the parent's width (a view's height already follows its content). */
public final class FillElement implements modifier.Mod {
    @Override
    public java.util.List<Object> elements() {
        return java.util.Collections.singletonList(new modifier.Mod.FillWidth(1f));
    }
}
