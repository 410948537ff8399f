// Stands in for the greenDAO migration helper that ComicOpenHelper.onUpgrade calls (library not
// served; the project names it only by this obfuscated name). Written from its callers: it keeps
// the rows of the given DAOs' tables while the callback drops and recreates every table.
package b.c.a.a.a;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public final class a_2 {

    /** The create and drop steps for all tables (MigrationCallback). */
    public interface a_3 {
        void a(Database db, boolean ifNotExists);

        void b(Database db, boolean ifExists);
    }

    /**
     * Copies each given DAO's table into a temporary table, drops and recreates all tables through
     * the callback, then copies back the columns the old and new tables share.
     */
    @SafeVarargs
    public static void a(Database db, a_3 callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table});
            boolean exists = cursor.moveToFirst() && cursor.getInt(0) > 0;
            cursor.close();
            if (exists) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                tables.add(table);
            }
        }
        callback.b(db, true);
        callback.a(db, false);
        for (String table : tables) {
            List<String> columns = new ArrayList<>(Arrays.asList(columnNames(db, table + "_TEMP")));
            columns.retainAll(Arrays.asList(columnNames(db, table)));
            if (!columns.isEmpty()) {
                String list = "\"" + String.join("\",\"", columns) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static String[] columnNames(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        String[] names = cursor.getColumnNames();
        cursor.close();
        return names;
    }
}
