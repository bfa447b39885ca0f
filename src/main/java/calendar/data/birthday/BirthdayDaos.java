/*
 * Holds the delete statement and the insertion adapter for the birthday table. The adapter binds a
 * Birthday's date key, content and key to the three columns in list order. bindText is shared with
 * BirthdayCacheDaos for binding nullable text.
 */
package calendar.data.birthday;

import app.calendar.data2.DaoHolder;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import dao.BirthdayDeleteStatement;

/** DAO implementation over birthday. */
public final class BirthdayDaos extends DaoHolder {
    public final K3.b_2 insertionAdapter;
    public final BirthdayDeleteStatement deleteStatement;

    public BirthdayDaos(e3.t_2 database) {
        super(database);
        this.deleteStatement = new BirthdayDeleteStatement(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `birthday` (`calendarDate`,`content`,`key`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                Birthday birthday = (Birthday) entity;
                bindText(statement, 1, birthday.getDateKey());
                bindText(statement, 2, birthday.getContent());
                // A null key is stored as the empty string, so this adapter never writes null into
                // key, while the date key and content may stay null.
                bindText(statement, 3, birthday.getKey() == null ? "" : birthday.getKey());
            }
        };
    }

    /**
     * Package-private and static so that BirthdayCacheDaos can bind with it; null goes to
     * statement.Q and any other value to statement.g at the same index.
     */
    static void bindText(j3.i_2 statement, int index, String value) {
        if (value == null) statement.Q(index);
        else statement.g(index, value);
    }
}
