package constraint;

/*
 * Stand-in (Compose renderer, see README): ConstraintLayoutScope under the invented name. It hands out the
 * references of a ConstraintLayout's children; constrainAs runs a child's constraint block on its ConstrainScope
 * and keeps the links on the modifier. The renderer stacks the children in the order they are emitted (the
 * links are kept, not solved).
 */
public class Modifier {
    public static final class Holder {
        public final Object value;

        Holder(Object value) {
            this.value = value;
        }
    }

    public static final class Constrained {
        public final ConstrainScope scope;

        Constrained(ConstrainScope scope) {
            this.scope = scope;
        }
    }

    private int nextId;

    /** Starts a new pass: references are handed out again from the first. */
    public void reset() {
        nextId = 0;
    }

    /** The scope whose createRef gives the children's references (this scope). */
    public Holder childScopeHolder() {
        return new Holder(this);
    }

    public RowScope createRef() {
        return new RowScope(nextId++);
    }

    public static modifier.Mod constrainAs(modifier.Mod mod, RowScope ref, kotlin.jvm.functions.Function1 block) {
        ConstrainScope scope = new ConstrainScope(ref);
        block.invoke(scope);
        return mod.then(new Constrained(scope));
    }
}
