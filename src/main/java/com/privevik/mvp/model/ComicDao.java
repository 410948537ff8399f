/*
 * Maps ComicInfo objects to rows of the COMIC SQLite table through greenDAO's AbstractDao, keyed
 * by a Long row id. createTable and dropTable manage the schema, bindValues copies an entity into
 * an insert or update statement, and the readEntity methods and readKey turn a cursor row back
 * into an entity or a key. The CREATE TABLE column order, the Property ordinals, the bind indices
 * (ordinal plus one) and the cursor offsets must all agree, so adding or moving a column means
 * changing each of them.
 */
package com.privevik.mvp.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The Long key is the _id column, and a ComicInfo with a null id gets one from SQLite on insert
 * through updateKeyAfterInsert.
 */
public class ComicDao extends AbstractDao<ComicInfo, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "COMIC";

    /**
     * Column descriptors for greenDAO queries, each giving the ordinal, Java type, field name,
     * primary-key flag and SQL column name; only Id is marked as the key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CId = new Property(1, int.class, "cId", false, "C_ID");
        public final static Property CName = new Property(2, String.class, "cName", false, "C_NAME");
        public final static Property CCover = new Property(3, String.class, "cCover", false, "C_COVER");
        /**
         * Primitive and NOT NULL, unlike the three Boolean flags after it, which may be null and
         * are then stored as SQL NULL.
         */
        public final static Property IsHighLight = new Property(4, boolean.class, "isHighLight", false, "IS_HIGH_LIGHT");
        public final static Property CUpdateInfo = new Property(5, String.class, "cUpdateInfo", false, "C_UPDATE_INFO");
        public final static Property IsFinish = new Property(6, Boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property IsCollect = new Property(7, Boolean.class, "isCollect", false, "IS_COLLECT");
        public final static Property IsHistory = new Property(8, Boolean.class, "isHistory", false, "IS_HISTORY");
        public final static Property Last = new Property(9, int.class, "last", false, "LAST");
        public final static Property Page = new Property(10, int.class, "page", false, "PAGE");
        public final static Property LastReaderChapter = new Property(11, int.class, "lastReaderChapter", false, "LAST_READER_CHAPTER");
        public final static Property LastReaderPositionInChapter = new Property(12, int.class, "lastReaderPositionInChapter", false, "LAST_READER_POSITION_IN_CHAPTER");
        public final static Property LastReaderChapterTitle = new Property(13, String.class, "lastReaderChapterTitle", false, "LAST_READER_CHAPTER_TITLE");
        public final static Property LastReaderTimer = new Property(14, Long.class, "lastReaderTimer", false, "LAST_READER_TIMER");
    }

    public ComicDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "COMIC" (...) and
     * does nothing when the table already exists; with false, SQLite rejects a second creation.
     */
    public static void createTable(org.greenrobot.greendao.database.Database database, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // C_ID is UNIQUE, so a plain insert of a second row with the same comic id fails, and
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        database.execSQL("CREATE TABLE " + constraint + "\"COMIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: id
                + "\"C_ID\" INTEGER NOT NULL UNIQUE ," // 1: cId
                + "\"C_NAME\" TEXT NOT NULL ," // 2: cName
                + "\"C_COVER\" TEXT NOT NULL ," // 3: cCover
                + "\"IS_HIGH_LIGHT\" INTEGER NOT NULL ," // 4: isHighLight
                + "\"C_UPDATE_INFO\" TEXT," // 5: cUpdateInfo
                + "\"IS_FINISH\" INTEGER," // 6: isFinish
                + "\"IS_COLLECT\" INTEGER," // 7: isCollect
                + "\"IS_HISTORY\" INTEGER," // 8: isHistory
                + "\"LAST\" INTEGER NOT NULL ," // 9: last
                + "\"PAGE\" INTEGER NOT NULL ," // 10: page
                + "\"LAST_READER_CHAPTER\" INTEGER NOT NULL ," // 11: lastReaderChapter
                + "\"LAST_READER_POSITION_IN_CHAPTER\" INTEGER NOT NULL ," // 12: lastReaderPositionInChapter
                + "\"LAST_READER_CHAPTER_TITLE\" TEXT," // 13: lastReaderChapterTitle
                + "\"LAST_READER_TIMER\" INTEGER);"); // 14: lastReaderTimer
    }

    /**
     * With ifExists true, dropping a missing table is silent, and with false it is an error;
     * either way every stored row is lost.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database database, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC\"";
        database.execSQL(sql);
    }

    /**
     * Binds in column order at ordinal plus one because SQLite parameters start at 1, so Id
     * (ordinal 0) goes to 1 and LastReaderTimer (14) goes to 15.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ComicInfo entity) {
        // The statement is reused and null fields are skipped rather than bound, so clearing first
        // leaves a skipped parameter NULL instead of holding the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a new rowid to the INTEGER PRIMARY
        // KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getComicId());
        // getTitle and getPosterUrl must not return null, because both columns are NOT NULL and
        // Android's bindString rejects a null argument.
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getPosterUrl());
        // Booleans are stored as 1 for true and 0 for false.
        stmt.bindLong(5, entity.isHighLight() ? 1L : 0L);

        String cUpdateInfo = entity.getSource();
        if (cUpdateInfo != null) {
            stmt.bindString(6, cUpdateInfo);
        }

        Boolean isFinish = entity.isFinish();
        if (isFinish != null) {
            stmt.bindLong(7, isFinish ? 1L : 0L);
        }

        Boolean isCollect = entity.isCollect();
        if (isCollect != null) {
            stmt.bindLong(8, isCollect ? 1L : 0L);
        }

        Boolean isHistory = entity.isHistory();
        if (isHistory != null) {
            stmt.bindLong(9, isHistory ? 1L : 0L);
        }
        // These four ints fill LAST, PAGE, LAST_READER_CHAPTER and
        // LAST_READER_POSITION_IN_CHAPTER; both readEntity methods map the same columns back to
        // setLastChapter, setTotalCount, setReadPosition and setPageCount, so the two sides must
        // change together.
        stmt.bindLong(10, entity.getLastChapter());
        stmt.bindLong(11, entity.getTotalCount());
        stmt.bindLong(12, entity.getReadPosition());
        stmt.bindLong(13, entity.getPageCount());

        String lastReaderChapterTitle = entity.getNote();
        if (lastReaderChapterTitle != null) {
            stmt.bindString(14, lastReaderChapterTitle);
        }

        Long lastReaderTimer = entity.getUpdateTime();
        if (lastReaderTimer != null) {
            stmt.bindLong(15, lastReaderTimer);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, written for greenDAO's DatabaseStatement
     * wrapper, so the two bodies must be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ComicInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getComicId());
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getPosterUrl());
        stmt.bindLong(5, entity.isHighLight() ? 1L : 0L);

        String cUpdateInfo = entity.getSource();
        if (cUpdateInfo != null) {
            stmt.bindString(6, cUpdateInfo);
        }

        Boolean isFinish = entity.isFinish();
        if (isFinish != null) {
            stmt.bindLong(7, isFinish ? 1L : 0L);
        }

        Boolean isCollect = entity.isCollect();
        if (isCollect != null) {
            stmt.bindLong(8, isCollect ? 1L : 0L);
        }

        Boolean isHistory = entity.isHistory();
        if (isHistory != null) {
            stmt.bindLong(9, isHistory ? 1L : 0L);
        }
        stmt.bindLong(10, entity.getLastChapter());
        stmt.bindLong(11, entity.getTotalCount());
        stmt.bindLong(12, entity.getReadPosition());
        stmt.bindLong(13, entity.getPageCount());

        String lastReaderChapterTitle = entity.getNote();
        if (lastReaderChapterTitle != null) {
            stmt.bindString(14, lastReaderChapterTitle);
        }

        Long lastReaderTimer = entity.getUpdateTime();
        if (lastReaderTimer != null) {
            stmt.bindLong(15, lastReaderTimer);
        }
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(ComicInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so it must not be given null.
     */
    @Override
    public boolean hasKey(ComicInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Reads the row starting at column offset, so with offset 0 the cId comes from column 1.
     * Nullable columns are checked with isNull first so that SQL NULL stays null, and any non-zero
     * flag reads as true.
     */
    @Override
    public ComicInfo readEntity(Cursor cursor, int offset) {
        ComicInfo entity = new ComicInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // cId
                cursor.getString(offset + 2), // cName
                cursor.getString(offset + 3), // cCover
                cursor.getShort(offset + 4) != 0, // isHighLight
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cUpdateInfo
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isFinish
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isCollect
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isHistory
                cursor.getInt(offset + 9), // last
                cursor.getInt(offset + 10), // page
                cursor.getInt(offset + 11), // lastReaderChapter
                cursor.getInt(offset + 12), // lastReaderPositionInChapter
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lastReaderChapterTitle
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // lastReaderTimer
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity, id included, using the same column layout as
     * the other readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ComicInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComicId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.getString(offset + 2));
        entity.setPosterUrl(cursor.getString(offset + 3));
        entity.setHighLight(cursor.getShort(offset + 4) != 0);
        entity.setSource(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFinish(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setCollect(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setHistory(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setLastChapter(cursor.getInt(offset + 9));
        entity.setTotalCount(cursor.getInt(offset + 10));
        entity.setReadPosition(cursor.getInt(offset + 11));
        entity.setPageCount(cursor.getInt(offset + 12));
        entity.setNote(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
    }

    /**
     * Receives the rowid SQLite assigned on insert, and storing it on the entity lets later
     * updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ComicInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returning true allows AbstractDao to run updates on these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
