package K3;

/*
 * Stand-in for androidx.room.EntityInsertionAdapter under the name the recovered code uses:
 * l insert(entity), m insert(Iterable), n insert(array).
 */
public abstract class b_2 extends Ta.j_2 {
    public b_2(e3.t_2 database) {
        super(database);
    }

    /** Binds the entity's columns to the statement. */
    protected abstract void bind(j3.i_2 statement, Object entity);

    public void l(Object entity) {
        j3.i_2 statement = a();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            g(statement);
        }
    }

    public void m(Iterable<?> entities) {
        j3.i_2 statement = a();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            g(statement);
        }
    }

    public void n(Object[] entities) {
        j3.i_2 statement = a();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            g(statement);
        }
    }
}
