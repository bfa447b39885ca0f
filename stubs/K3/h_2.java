package K3;

/* Stand-in for androidx.room.SharedSQLiteStatement under a second name the recovered code uses (see Ta.j_2). */
public abstract class h_2 extends Ta.j_2 {
    public h_2(e3.t_2 database) {
        super(database);
    }
}
