package node;

/* Stand-in (Compose renderer, see README): ComposeUiNode under an invented name (read for its Companion). */
public final class UiNode {
    public static final UiNodeCompanion Companion = new UiNodeCompanion();

    private UiNode() {}
}
