/*
 * Builds a version-1 database file by hand with plain SQLite, then opens the same file through the
 * app's database builder with all three migrations. It checks that the old note survives and that
 * birthdays can be written and read afterwards. The plain helper must create and close the file
 * first, so the builder finds an existing file at version 1 rather than an empty one.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import calendar.data.dao.RoomCalendarDao
import calendar.data.repository.BirthdaySyncScope
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRoomDatabaseMigrationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val name = "com.velrobex.netherlandscalendar.db"

    @Suppress("UNCHECKED_CAST")
    @Test
    fun databaseOfVersionOneIsMigratedKeepingItsNotesAndGainsBirthdays() = runBlocking {
        // A database as version 1 left it: the calendar tables and a note, no birthday tables.
        object : SQLiteOpenHelper(context, name, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                // Only the notes table exists; the row's id uses the yyyyMMdd form the DAO reads
                // by month.
                db.execSQL("CREATE TABLE `CalendarNotesRoom` (`id` TEXT NOT NULL, `notes` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO CalendarNotesRoom VALUES ('20260101', 'Fireworks')")
            }

            /**
             * Empty, because the helper is only ever opened at version 1 here.
             */
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase.close()

        val builder = e3.g_2.b(context, AppRoomDatabase::class.java, name)
        builder.a(AppRoomDatabase.FIRST_MIGRATION)
        builder.a(AppRoomDatabase.SECOND_MIGRATION)
        builder.a(AppRoomDatabase.THIRD_MIGRATION)
        builder.p_3.add(0)
        builder.p_3.add(1)
        val database = builder.b() as AppRoomDatabase
        val dao = RoomCalendarDao(context, database)

        // Getting the note back for month 1 shows the migrations kept existing rows.
        val notes = (dao.getCalendarNotesByMonth(2026, 1) as Flow<List<CalendarNotesRoom>>).first()
        assertEquals(listOf(CalendarNotesRoom("20260101", "Fireworks")), notes)
        // Written through the same continuation pattern as WorkerTestBase.saveBirthday.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            dao.replaceBirthdaysForRegion(listOf(Birthday("20260515", "Mila", "google")), "google", BirthdaySyncScope(it))
        }
        // Reading the birthday back equal shows the birthday table exists after migrating.
        assertEquals(listOf(Birthday("20260515", "Mila", "google")), (dao.getAllBirthdays() as Flow<List<Birthday>>).first())
        // Closed here, because this test opens the database itself rather than in a setUp.
        database.close()
    }
}
