package drawing;

/* Stand-in (Compose renderer, see README): painterResource(id) under an invented name: the drawable resource the
   Image emitter (android.support.v4.media.session.a_2.c) shows. */
public final class PainterResources {
    private PainterResources() {}

    public static ResourcePainter load(int id, int changed, Z.p_2 composer) {
        return new ResourcePainter(id);
    }

    public static final class ResourcePainter {
        public final int id;

        public ResourcePainter(int id) {
            this.id = id;
        }
    }
}
