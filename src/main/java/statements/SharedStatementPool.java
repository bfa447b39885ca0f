package statements;

/** A shared statement of AppRoomDatabase given by its SQL. */
public class SharedStatementPool extends Ta.j_2 {
    private final String sql;

    public SharedStatementPool(e3.t_2 database, String sql) {
        super(database);
        this.sql = sql;
    }

    @Override
    protected String createQuery() {
        return sql;
    }
}
