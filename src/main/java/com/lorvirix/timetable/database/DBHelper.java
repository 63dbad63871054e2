/*
 * Stores the app's timetable, teacher and reminder records in one SQLite database and converts
 * them to and from the TimeTable, Teacher and Reminder model objects. Callers get the one shared
 * helper through getInstance. The platform then calls onCreate the first time the file is opened,
 * or onUpgrade when DATABASE_VERSION rises, and both paths end with the same eight tables.
 * Timetable rows are kept in six per-weekday tables with the same shape, so each timetable method
 * takes the target table name from its caller, while the teacher and reminder methods each work on
 * one fixed table. Every add, update and delete builds ContentValues or a where clause on one id
 * and returns the platform's row id or affected-row count, and every read walks a cursor from the
 * first row to the last into a new list.
 */
package com.lorvirix.timetable.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvirix.timetable.model.Reminder;
import com.lorvirix.timetable.model.Teacher;
import com.lorvirix.timetable.model.TimeTable;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Version number passed to the platform helper; raising it makes the platform call onUpgrade
     * on an existing database, which here drops and rebuilds every table.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * File name of the database in the app's private database directory; a different name opens a
     * separate, empty database instead of the existing one.
     */
    private static final String DATABASE_NAME = "my_timetable.db";

    //Timetable Tables
    private static final String TABLE_MONDAY = "Monday";
    /**
     * The timetable methods accept any table name string, so a caller must pass a name equal to
     * one of these six weekday tables for the query to find a table.
     */
    private static final String TABLE_TUESDAY = "Tuesday";
    private static final String TABLE_WEDNESDAY = "Wednesday";
    private static final String TABLE_THURSDAY = "Thursday";
    private static final String TABLE_FRIDAY = "Friday";
    private static final String TABLE_SATURDAY = "Saturday";

    //Timetable Columns
    private static final String KEY_SUBJECT_ID = "subject_id";
    /**
     * All six weekday tables share these same ten columns, with subject_id as the key, which is
     * what lets one set of timetable methods serve every day.
     */
    private static final String KEY_SUBJECT_TEACHER = "subject_teacher";
    private static final String KEY_SUBJECT_ROOM = "subject_room";
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_SUBJECT_DEPT = "dept_name";
    private static final String KEY_SUBJECT_LOCATION = "subject_location";
    /**
     * Times and dates are declared TEXT, so SQLite compares them as strings; any ordering on them
     * only works if the stored format sorts the same way as text.
     */
    private static final String KEY_SUBJECT_TIME_FROM = "subject_time_from";
    private static final String KEY_SUBJECT_TIME_TO = "subject_time_to";
    private static final String KEY_SUBJECT_START_DATE = "subject_start_date";
    private static final String KEY_SUBJECT_END_DATE = "subject_end_date";

    //Teacher Table
    private static final String TABLE_TEACHER = "tbl_teacher";

    //Teacher Columns
    private static final String KEY_TEACHER_ID = "teacher_id";
    /**
     * teacher_id is the autoincrement key that updateTeacher and deleteTeacher match on; the other
     * teacher columns are free TEXT fields.
     */
    private static final String KEY_TEACHER_NAME = "teacher_name";
    private static final String KEY_TEACHER_POST = "teacher_post";
    private static final String KEY_TEACHER_PHONE = "teacher_phone";
    private static final String KEY_TEACHER_EMAIL = "teacher_email";
    private static final String KEY_TEACHER_OFFICE = "teacher_office";
    private static final String KEY_TEACHER_OFFICE_HOURS = "teacher_office_hours";

    //Reminder Table
    private static final String TABLE_REMINDER = "tbl_reminder";

    //Reminder Columns
    private static final String KEY_REMINDER_ID = "reminder_id";
    /**
     * The reminder's date and time are split into five INTEGER columns rather than one timestamp,
     * which lets getRemindersYMD select a day with plain equality tests on year, month and day.
     */
    private static final String KEY_REMINDER_SUBJECT = "reminder_subject";
    private static final String KEY_REMINDER_DESCRIPTION = "reminder_description";
    private static final String KEY_REMINDER_YEAR = "reminder_year";
    private static final String KEY_REMINDER_MONTH = "reminder_month";
    private static final String KEY_REMINDER_DAY = "reminder_day";
    private static final String KEY_REMINDER_HOUR = "reminder_hour";
    private static final String KEY_REMINDER_MINUTE = "reminder_minute";

    /**
     * The single shared helper, created on the first getInstance call and kept in this static
     * field for as long as the class stays loaded.
     */
    private static DBHelper sInstance;

    /**
     * Returns the shared helper, building it from the given context on the first call only; later
     * calls ignore their context argument and return the same object.
     */
    public static DBHelper getInstance(Context context){
        if (sInstance == null){
            sInstance = new DBHelper(context);
        }
        return sInstance;
    }

    /**
     * Private so that getInstance is the only way to create the helper; the null cursor factory
     * makes the platform use its default cursors.
     */
    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The platform calls this only when the database has no schema yet, so adding a table here
     * alone does not reach an existing database unless DATABASE_VERSION is also raised.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //Create Timetable Tables
        String query_create_timetable_monday = "CREATE TABLE " + TABLE_MONDAY + "( " +
                KEY_SUBJECT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_SUBJECT_DEPT + " TEXT," +
                KEY_SUBJECT_NAME + " TEXT," +
                KEY_SUBJECT_TEACHER + " TEXT," +
                KEY_SUBJECT_ROOM + " TEXT," +
                KEY_SUBJECT_LOCATION + " TEXT," +
                KEY_SUBJECT_TIME_FROM + " TEXT," +
                KEY_SUBJECT_TIME_TO + " TEXT," +
                KEY_SUBJECT_START_DATE + " TEXT," +
                KEY_SUBJECT_END_DATE + " TEXT)";

        // Each weekday table repeats the Monday definition column for column; keep all six in
        // step, because getTimeTable reads every column by name from whichever table it is given.
        String query_create_timetable_tuesday = "CREATE TABLE " + TABLE_TUESDAY + "( " +
                KEY_SUBJECT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_SUBJECT_DEPT + " TEXT," +
                KEY_SUBJECT_NAME + " TEXT," +
                KEY_SUBJECT_TEACHER + " TEXT," +
                KEY_SUBJECT_ROOM + " TEXT," +
                KEY_SUBJECT_LOCATION + " TEXT," +
                KEY_SUBJECT_TIME_FROM + " TEXT," +
                KEY_SUBJECT_TIME_TO + " TEXT," +
                KEY_SUBJECT_START_DATE + " TEXT," +
                KEY_SUBJECT_END_DATE + " TEXT)";

        String query_create_timetable_wednesday = "CREATE TABLE " + TABLE_WEDNESDAY + "( " +
                KEY_SUBJECT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_SUBJECT_DEPT + " TEXT," +
                KEY_SUBJECT_NAME + " TEXT," +
                KEY_SUBJECT_TEACHER + " TEXT," +
                KEY_SUBJECT_ROOM + " TEXT," +
                KEY_SUBJECT_LOCATION + " TEXT," +
                KEY_SUBJECT_TIME_FROM + " TEXT," +
                KEY_SUBJECT_TIME_TO + " TEXT," +
                KEY_SUBJECT_START_DATE + " TEXT," +
                KEY_SUBJECT_END_DATE + " TEXT)";

        String query_create_timetable_thursday = "CREATE TABLE " + TABLE_THURSDAY + "( " +
                KEY_SUBJECT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_SUBJECT_DEPT + " TEXT," +
                KEY_SUBJECT_NAME + " TEXT," +
                KEY_SUBJECT_TEACHER + " TEXT," +
                KEY_SUBJECT_ROOM + " TEXT," +
                KEY_SUBJECT_LOCATION + " TEXT," +
                KEY_SUBJECT_TIME_FROM + " TEXT," +
                KEY_SUBJECT_TIME_TO + " TEXT," +
                KEY_SUBJECT_START_DATE + " TEXT," +
                KEY_SUBJECT_END_DATE + " TEXT)";

        String query_create_timetable_friday = "CREATE TABLE " + TABLE_FRIDAY + "( " +
                KEY_SUBJECT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_SUBJECT_DEPT + " TEXT," +
                KEY_SUBJECT_NAME + " TEXT," +
                KEY_SUBJECT_TEACHER + " TEXT," +
                KEY_SUBJECT_ROOM + " TEXT," +
                KEY_SUBJECT_LOCATION + " TEXT," +
                KEY_SUBJECT_TIME_FROM + " TEXT," +
                KEY_SUBJECT_TIME_TO + " TEXT," +
                KEY_SUBJECT_START_DATE + " TEXT," +
                KEY_SUBJECT_END_DATE + " TEXT)";

        String query_create_timetable_saturday = "CREATE TABLE " + TABLE_SATURDAY + "( " +
                KEY_SUBJECT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_SUBJECT_DEPT + " TEXT," +
                KEY_SUBJECT_NAME + " TEXT," +
                KEY_SUBJECT_TEACHER + " TEXT," +
                KEY_SUBJECT_ROOM + " TEXT," +
                KEY_SUBJECT_LOCATION + " TEXT," +
                KEY_SUBJECT_TIME_FROM + " TEXT," +
                KEY_SUBJECT_TIME_TO + " TEXT," +
                KEY_SUBJECT_START_DATE + " TEXT," +
                KEY_SUBJECT_END_DATE + " TEXT)";

        // The statements run in sequence inside the platform's creation transaction; if any one
        // throws, none of the tables are kept and onCreate runs again on the next open.
        db.execSQL(query_create_timetable_monday);
        db.execSQL(query_create_timetable_tuesday);
        db.execSQL(query_create_timetable_wednesday);
        db.execSQL(query_create_timetable_thursday);
        db.execSQL(query_create_timetable_friday);
        db.execSQL(query_create_timetable_saturday);

        //Create Teacher Table
        String query_create_teacher_table = "CREATE TABLE " + TABLE_TEACHER + "( " +
                KEY_TEACHER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_TEACHER_NAME + " TEXT," +
                KEY_TEACHER_POST + " TEXT," +
                KEY_TEACHER_PHONE + " TEXT," +
                KEY_TEACHER_EMAIL + " TEXT," +
                KEY_TEACHER_OFFICE + " TEXT," +
                KEY_TEACHER_OFFICE_HOURS + " TEXT)";

        db.execSQL(query_create_teacher_table);

        //Create Reminder Table
        String query_create_reminder_table = "CREATE TABLE " + TABLE_REMINDER + "( " +
                KEY_REMINDER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_REMINDER_SUBJECT + " TEXT," +
                KEY_REMINDER_DESCRIPTION + " TEXT," +
                KEY_REMINDER_YEAR + " INTEGER," +
                KEY_REMINDER_MONTH + " INTEGER," +
                KEY_REMINDER_DAY + " INTEGER," +
                KEY_REMINDER_HOUR + " INTEGER," +
                KEY_REMINDER_MINUTE + " INTEGER)";

        // Hour and minute are stored beside the date columns but take no part in the per-day
        // lookup.
        db.execSQL(query_create_reminder_table);
    }

    /**
     * Ignores both version arguments and rebuilds from scratch: every table is dropped and
     * onCreate runs again, so all timetable, teacher and reminder rows are gone after any upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // IF EXISTS lets each drop succeed even when that table is absent from the database.
        String query_drop_1 = "DROP TABLE IF EXISTS " + TABLE_MONDAY;
        String query_drop_2 = "DROP TABLE IF EXISTS " + TABLE_TUESDAY;
        String query_drop_3 = "DROP TABLE IF EXISTS " + TABLE_WEDNESDAY;
        String query_drop_4 = "DROP TABLE IF EXISTS " + TABLE_THURSDAY;
        String query_drop_5 = "DROP TABLE IF EXISTS " + TABLE_FRIDAY;
        String query_drop_6 = "DROP TABLE IF EXISTS " + TABLE_SATURDAY;
        String query_drop_7 = "DROP TABLE IF EXISTS " + TABLE_TEACHER;
        String query_drop_8 = "DROP TABLE IF EXISTS " + TABLE_REMINDER;

        // All drops must finish before onCreate, because its CREATE TABLE statements have no IF
        // NOT EXISTS and would fail on a table that is still present.
        db.execSQL(query_drop_1);
        db.execSQL(query_drop_2);
        db.execSQL(query_drop_3);
        db.execSQL(query_drop_4);
        db.execSQL(query_drop_5);
        db.execSQL(query_drop_6);
        db.execSQL(query_drop_7);
        db.execSQL(query_drop_8);

        onCreate(db);
    }

    /******************************* Timetable Methods ***************************************/
    public long addTimeTable(String table_name, TimeTable table){
        // Inserts one subject row into the weekday table named by table_name; subject_id is not
        // put, so SQLite assigns the next autoincrement value, which is returned, or -1 when the
        // platform's insert reports a failure.
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        // ContentValues maps by column name, so the order of these puts need not follow the column
        // order in onCreate.
        cv.put(KEY_SUBJECT_DEPT, table.getSubjectDept());
        cv.put(KEY_SUBJECT_NAME, table.getSubjectName());
        cv.put(KEY_SUBJECT_TEACHER, table.getSubjectTeacher());
        cv.put(KEY_SUBJECT_ROOM, table.getSubjectRoom());
        cv.put(KEY_SUBJECT_LOCATION, table.getSubjectLocation());
        cv.put(KEY_SUBJECT_START_DATE, table.getStartDate());
        cv.put(KEY_SUBJECT_END_DATE, table.getEndDate());
        cv.put(KEY_SUBJECT_TIME_FROM, table.getTimeFrom());
        cv.put(KEY_SUBJECT_TIME_TO, table.getTimeTo());

        return database.insert(table_name, null, cv);
    }

    /**
     * Reads every row of the named weekday table into a new list, in whatever order SQLite returns
     * them since the query has no ORDER BY; a table with no rows gives an empty list, while a name
     * that matches no table makes rawQuery throw.
     */
    public List<TimeTable> getTimeTable(String table_name){
        SQLiteDatabase database = this.getReadableDatabase();
        List<TimeTable> timetable_list = new ArrayList<>();

        String query = "SELECT * from " + table_name;
        Cursor cursor = database.rawQuery(query, null);

        // moveToFirst returns false on an empty result, so the do-while body runs only when there
        // is at least one row and ends when moveToNext goes past the last.
        if (cursor.moveToFirst()){
            do {
                TimeTable timeTable = new TimeTable();
                // Each column index is looked up by name on every row, so the mapping holds
                // whatever order the columns were created in.
                timeTable.setSubjectId(cursor.getInt(cursor.getColumnIndex(KEY_SUBJECT_ID)));
                timeTable.setSubjectDept(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_DEPT)));
                timeTable.setSubjectName(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_NAME)));
                timeTable.setSubjectTeacher(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_TEACHER)));
                timeTable.setSubjectRoom(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_ROOM)));
                timeTable.setSubjectLocation(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_LOCATION)));
                timeTable.setStartDate(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_START_DATE)));
                timeTable.setEndDate(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_END_DATE)));
                timeTable.setTimeFrom(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_TIME_FROM)));
                timeTable.setTimeTo(cursor.getString(cursor.getColumnIndex(KEY_SUBJECT_TIME_TO)));
                timetable_list.add(timeTable);

            } while (cursor.moveToNext());
        }
        // Closes the cursor and then the database handle; the helper opens a new handle on the
        // next getReadableDatabase or getWritableDatabase call.
        cursor.close();
        database.close();

        return timetable_list;
    }

    /**
     * Deletes the row whose subject_id equals id from the named table, with id bound as a
     * parameter; returns how many rows were removed, 1 for a match and 0 when no row has that id.
     */
    public int deleteTimeTable(String table_name, int id){
        SQLiteDatabase database = this.getWritableDatabase();

        return database.delete(table_name, KEY_SUBJECT_ID+"=?", new String[]{ String.valueOf(id) });
    }

    /**
     * Overwrites all nine data columns of the row matched by table.getSubjectId(), so the object
     * needs the id it was stored under, as getTimeTable sets it; an id with no matching row
     * changes nothing and returns 0.
     */
    public int updateTimeTable(String table_name, TimeTable table){
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(KEY_SUBJECT_DEPT, table.getSubjectDept());
        cv.put(KEY_SUBJECT_NAME, table.getSubjectName());
        cv.put(KEY_SUBJECT_TEACHER, table.getSubjectTeacher());
        cv.put(KEY_SUBJECT_ROOM, table.getSubjectRoom());
        cv.put(KEY_SUBJECT_LOCATION, table.getSubjectLocation());
        cv.put(KEY_SUBJECT_START_DATE, table.getStartDate());
        cv.put(KEY_SUBJECT_END_DATE, table.getEndDate());
        cv.put(KEY_SUBJECT_TIME_FROM, table.getTimeFrom());
        cv.put(KEY_SUBJECT_TIME_TO, table.getTimeTo());

        return database.update(table_name, cv, KEY_SUBJECT_ID+"=?", new String[]{ String.valueOf(table.getSubjectId()) });
    }

    /******************************* Teacher Methods ******************************************/
    public long addTeacher(Teacher teacher){
        // Inserts a teacher row and returns the new autoincrement teacher_id, or -1 if the insert
        // fails; the model's own id is not written.
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_TEACHER_NAME, teacher.getTeacherName());
        cv.put(KEY_TEACHER_POST, teacher.getTeacherPost());
        cv.put(KEY_TEACHER_PHONE, teacher.getTeacherPhone());
        cv.put(KEY_TEACHER_EMAIL, teacher.getTeacherEmail());
        cv.put(KEY_TEACHER_OFFICE, teacher.getTeacherOffice());
        cv.put(KEY_TEACHER_OFFICE_HOURS, teacher.getTeacherOfficeHours());

        return database.insert(TABLE_TEACHER, null, cv);
    }

    /**
     * Rewrites every field of the teacher row matched by getTeacherId and returns the number of
     * rows changed, so 0 means no row had that id.
     */
    public int updateTeacher(Teacher teacher){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_TEACHER_NAME, teacher.getTeacherName());
        cv.put(KEY_TEACHER_POST, teacher.getTeacherPost());
        cv.put(KEY_TEACHER_PHONE, teacher.getTeacherPhone());
        cv.put(KEY_TEACHER_EMAIL, teacher.getTeacherEmail());
        cv.put(KEY_TEACHER_OFFICE, teacher.getTeacherOffice());
        cv.put(KEY_TEACHER_OFFICE_HOURS, teacher.getTeacherOfficeHours());

        return database.update(TABLE_TEACHER, cv, KEY_TEACHER_ID+"=?", new String[]{ String.valueOf(teacher.getTeacherId()) });
    }

    /**
     * Removes the teacher with the given id; timetable rows keep their teacher as plain text in
     * subject_teacher rather than as this id, so no timetable row is touched.
     */
    public int deleteTeacher(int teacher_id){
        SQLiteDatabase database = this.getWritableDatabase();

        return database.delete(TABLE_TEACHER, KEY_TEACHER_ID+"=?", new String[]{ String.valueOf(teacher_id) });
    }

    /**
     * Builds one Teacher per row through its setters, returning an empty list when the table is
     * empty; like getTimeTable, it closes both the cursor and the database handle before
     * returning.
     */
    public List<Teacher> getAllTeachers(){
        SQLiteDatabase database = this.getReadableDatabase();
        List<Teacher> teacherList = new ArrayList<>();

        String query = "SELECT * from " + TABLE_TEACHER;
        Cursor cursor = database.rawQuery(query, null);

        if (cursor.moveToFirst()){
            do {
                Teacher teacher = new Teacher();
                teacher.setTeacherId(cursor.getInt(cursor.getColumnIndex(KEY_TEACHER_ID)));
                teacher.setTeacherName(cursor.getString(cursor.getColumnIndex(KEY_TEACHER_NAME)));
                teacher.setTeacherPost(cursor.getString(cursor.getColumnIndex(KEY_TEACHER_POST)));
                teacher.setTeacherPhone(cursor.getString(cursor.getColumnIndex(KEY_TEACHER_PHONE)));
                teacher.setTeacherEmail(cursor.getString(cursor.getColumnIndex(KEY_TEACHER_EMAIL)));
                teacher.setTeacherOffice(cursor.getString(cursor.getColumnIndex(KEY_TEACHER_OFFICE)));
                teacher.setTeacherOfficeHours(cursor.getString(cursor.getColumnIndex(KEY_TEACHER_OFFICE_HOURS)));
                teacherList.add(teacher);

            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return teacherList;
    }

    /****************************** Reminder Methods ******************************************/
    public long addReminder(Reminder reminder){
        // Stores the date and time as five separate integers exactly as the model returns them,
        // with no range check, so whatever numbering the caller uses for month is the numbering
        // getRemindersYMD must later be queried with.
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(KEY_REMINDER_SUBJECT, reminder.getReminderSubject());
        cv.put(KEY_REMINDER_DESCRIPTION, reminder.getReminderDescription());
        cv.put(KEY_REMINDER_YEAR, reminder.getReminderYear());
        cv.put(KEY_REMINDER_MONTH, reminder.getReminderMonth());
        cv.put(KEY_REMINDER_DAY, reminder.getReminderDay());
        cv.put(KEY_REMINDER_HOUR, reminder.getReminderHour());
        cv.put(KEY_REMINDER_MINUTE, reminder.getReminderMinute());

        return database.insert(TABLE_REMINDER, null, cv);
    }

    /**
     * Replaces the subject, description and all five date and time fields of the row matched by
     * getReminderId and returns how many rows changed.
     */
    public int updateReminder(Reminder reminder){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(KEY_REMINDER_SUBJECT, reminder.getReminderSubject());
        cv.put(KEY_REMINDER_DESCRIPTION, reminder.getReminderDescription());
        cv.put(KEY_REMINDER_YEAR, reminder.getReminderYear());
        cv.put(KEY_REMINDER_MONTH, reminder.getReminderMonth());
        cv.put(KEY_REMINDER_DAY, reminder.getReminderDay());
        cv.put(KEY_REMINDER_HOUR, reminder.getReminderHour());
        cv.put(KEY_REMINDER_MINUTE, reminder.getReminderMinute());

        return database.update(TABLE_REMINDER, cv, KEY_REMINDER_ID+"=?", new String[]{String.valueOf(reminder.getReminderId())});
    }

    /**
     * Deletes the reminder with the given id and returns the number of rows removed, 0 when the id
     * matches nothing.
     */
    public int deleteReminder(int reminder_id){
        SQLiteDatabase database = this.getWritableDatabase();

        return database.delete(TABLE_REMINDER, KEY_REMINDER_ID+"=?", new String[]{String.valueOf(reminder_id)});
    }

    /**
     * Reads every reminder, building each one through the eight-argument Reminder constructor
     * instead of setters; this method closes only the cursor before returning.
     */
    public List<Reminder> getAllReminders(){
        SQLiteDatabase database = this.getReadableDatabase();
        List<Reminder> reminderList = new ArrayList<>();
        String query_get_all = "SELECT * FROM " + TABLE_REMINDER;
        Cursor cursor = database.rawQuery(query_get_all, null);

        if (cursor.moveToFirst()){
            do {
                int reminder_id = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_ID));
                String reminder_subject = cursor.getString(cursor.getColumnIndex(KEY_REMINDER_SUBJECT));
                String reminder_desc = cursor.getString(cursor.getColumnIndex(KEY_REMINDER_DESCRIPTION));
                int reminder_year = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_YEAR));
                int reminder_month = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_MONTH));
                int reminder_day = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_DAY));
                int reminder_hour = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_HOUR));
                int reminder_minute = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_MINUTE));

                // The arguments follow the order id, subject, description, year, month, day, hour,
                // minute, which has to match the constructor's parameter order, since the five
                // date and time values are all plain ints and a swap would still compile.
                Reminder reminder = new Reminder(reminder_id, reminder_subject, reminder_desc,
                        reminder_year, reminder_month, reminder_day, reminder_hour, reminder_minute);

                reminderList.add(reminder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return reminderList;
    }

    /**
     * Returns the reminders whose year, month and day all equal the arguments, whatever their hour
     * and minute; the ints are written straight into the SQL text, so a call with month 5 and day
     * 3 builds the clause reminder_month=5 AND reminder_day=3.
     */
    public List<Reminder> getRemindersYMD(int year, int month, int day){
        SQLiteDatabase database = this.getReadableDatabase();
        List<Reminder> reminderList = new ArrayList<>();

        String query_get_ymd = "SELECT * FROM " + TABLE_REMINDER +
                " where " + KEY_REMINDER_YEAR + "=" + year + " AND " +
                KEY_REMINDER_MONTH + "=" + month + " AND " +
                KEY_REMINDER_DAY + "=" + day;

        Cursor cursor = database.rawQuery(query_get_ymd, null);

        // When nothing matches, moveToFirst fails and the method returns an empty list rather than
        // null.
        if (cursor.moveToFirst()){
            do {
                int reminder_id = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_ID));
                String reminder_sub = cursor.getString(cursor.getColumnIndex(KEY_REMINDER_SUBJECT));
                String reminder_desc = cursor.getString(cursor.getColumnIndex(KEY_REMINDER_DESCRIPTION));
                int reminder_year = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_YEAR));
                int reminder_month = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_MONTH));
                int reminder_day = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_DAY));
                int reminder_hour = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_HOUR));
                int reminder_minute = cursor.getInt(cursor.getColumnIndex(KEY_REMINDER_MINUTE));

                Reminder reminder_model = new Reminder(reminder_id, reminder_sub, reminder_desc,
                        reminder_year, reminder_month, reminder_day, reminder_hour, reminder_minute);
                reminderList.add(reminder_model);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed here, the same as in getAllReminders.
        cursor.close();

        return reminderList;
    }
}
