/*
 * Builds the insertion adapter that writes BirthdayCache rows into the birthdaycache table,
 * binding the calendar date and the content in the order of the column list.
 */
package calendar.data.birthday;

import app.calendar.data2.DaoHolder;

import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;

/** DAO implementation over birthdaycache. */
public final class BirthdayCacheDaos extends DaoHolder {
    public final K3.b_2 insertionAdapter;

    public BirthdayCacheDaos(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing one overwrite it instead
                // of failing.
                return "INSERT OR REPLACE INTO `birthdaycache` (`calendarDate`,`content`) VALUES (?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                BirthdayCache cache = (BirthdayCache) entity;
                // BirthdayDaos.bindText sends a null value to statement.Q, so a missing date or
                // content is not bound as text.
                BirthdayDaos.bindText(statement, 1, cache.getCalendarDate());
                BirthdayDaos.bindText(statement, 2, cache.getContent());
            }
        };
    }
}
