/*
 * Exercises each DBHelper table in turn: users, login history, orders, session end times and
 * verify codes. Each check writes rows through the static helpers, then reads them back. A second
 * test opens older database versions through DBHelper and checks that they are upgraded to version
 * 3 with a verify_codes table.
 */
package com.galrovel.android.sdk.user.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins one column's value from every row with spaces. No rows give "", and a row without the
     * column gives "null".
     */
    private static String column(List<Map<String, String>> rows, String name) {
        StringBuilder values = new StringBuilder();
        for (Map<String, String> row : rows) {
            values.append(row.get(name)).append(' ');
        }
        return values.toString().trim();
    }

    @Test
    public void tablesKeepWhatIsWritten() {
        DBHelper.insertItemIntoUserTable(context, "ann", "pw1", 1, 2, true);
        DBHelper.insertItemIntoUserTable(context, "bob", "pw2", 3, 4, false);
        // The three updateUserTable overloads change, in turn: the auto-login flag, then password,
        // prefix and suffix, then the user name.
        DBHelper.updateUserTable(context, "ann", false);
        DBHelper.updateUserTable(context, "ann", "pw9", 5, 6);
        DBHelper.updateUserTable(context, "ann", "amy");
        // The row is found under its new name "amy" and still holds the earlier updates: pw9, 5, 6
        // and false.
        Map<String, String> amy = DBHelper.queryUserTable(context, "amy").get(0);
        assertEquals("pw9 5 6 false", amy.get("pwd") + " " + amy.get("prefix") + " " + amy.get("suffix") + " " + amy.get("autoLogin"));
        DBHelper.removeItemFromUserTable(context, "amy");
        assertEquals("bob", column(DBHelper.queryUserTable(context), "uname"));

        DBHelper.insertItemIntoHistoryUserTable(context, "ann");
        DBHelper.insertItemIntoHistoryUserTable(context, "bob");
        // The last login user is the most recently inserted history entry, bob.
        assertEquals("bob", DBHelper.getLastLoginUser(context));
        DBHelper.removeItemFromHistoryUserTable(context, "bob");
        assertEquals("ann", column(DBHelper.queryHistoryUserTable(context), "uname"));
        // A user with no history row gives an empty list, not null.
        assertEquals(Collections.emptyList(), DBHelper.queryHistoryUserTable(context, "bob"));

        DBHelper.insertItemIntoOrderTable(context, "7", "101", "38", "alipay", "ok", "20261217");
        DBHelper.insertItemIntoOrderTable(context, "7", "102", "18", "alipay", "fail", "20261217");
        // Orders are removed by their id, the second insert argument, so "101" goes and "102"
        // stays.
        DBHelper.removeItemFromOrderTable(context, "101");
        assertEquals("102", column(DBHelper.queryOrderTable(context), "id"));

        DBHelper.insertItemIntoSessionEndTimeTable(context, "t0", "t1", "7");
        DBHelper.insertItemIntoSessionEndTimeTable(context, "t2", "t3", "7");
        // Session rows are numbered from 1 in insertion order. Removing "1" drops the t0 row and
        // leaves id 2, whose start time is t2.
        DBHelper.removeItemFromEndSessionTimeTable(context, "1");
        List<Map<String, String>> sessions = DBHelper.queryEndSessionTimeTable(context);
        assertEquals("2 t2", column(sessions, "id") + " " + column(sessions, "startTime"));

        // Verify codes are looked up by uid, type and phone. The two rows here differ only in
        // type, 1 and 2.
        DBHelper.insertItemIntoVerifyCodeTable(context, "7", 1, 1000L, "1111", "139");
        DBHelper.insertItemIntoVerifyCodeTable(context, "7", 2, 1000L, "2222", "139");
        // Replaces the type-1 code 1111 with 3333. The type-2 row keeps 2222.
        DBHelper.updateInvalidVerifyCodeTable(context, "7", 1, 2000L, "3333", "139");
        assertEquals("3333", column(DBHelper.queryVerifyCodeTable(context, "7", 1, "139"), "verifyCode"));
        DBHelper.removeItemFromVerifyCodeTable(context, "7", 1, "139");
        // Removing the type-1 row leaves nothing for type 1, while type 2 is untouched.
        assertEquals(Collections.emptyList(), DBHelper.queryVerifyCodeTable(context, 1));
        assertEquals("2222", column(DBHelper.queryVerifyCodeTable(context, 2), "verifyCode"));
    }

    /**
     * Databases at versions 1 and 2 start with only a users table. Opening them at version 3 must
     * add verify_codes.
     */
    @Test
    public void olderDatabasesGainTheVerifyCodeTable() {
        for (int version = 1; version <= 2; version++) {
            String name = "old" + version;
            // Created at the path DBHelper resolves for the same name, so DBHelper opens this
            // existing file.
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
            old.execSQL("CREATE TABLE users (uname TEXT(50))");
            // The stored version below 3 makes the open helper run its upgrade path rather than
            // create.
            old.setVersion(version);
            old.close();
            SQLiteDatabase upgraded = new DBHelper(context, name, null, 3).getWritableDatabase();
            // Fails unless the upgrade created verify_codes with uid and verifyCode columns.
            upgraded.execSQL("INSERT INTO verify_codes (uid, verifyCode) VALUES ('7', '1234')");
            assertEquals(3, upgraded.getVersion());
            upgraded.close();
        }
    }
}
