package dao;

/** The shared statement that removes the birthdays that came with one key. */
public final class BirthdayDeleteStatement extends K3.h_2 {
    public BirthdayDeleteStatement(e3.t_2 database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM birthday WHERE `key` = ?";
    }
}
