package R2;

/* Stand-in (navigation-compose, see README): NavArgument(type, nullable). */
public final class f_2 {
    public final H_2 type;
    public final boolean nullable;

    public f_2(H_2 type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
