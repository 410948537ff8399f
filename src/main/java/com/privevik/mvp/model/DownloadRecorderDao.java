/*
 * Maps DownloadRecorder entities to rows of the download_recorder table for greenDAO. The static
 * methods create and drop the table along with its unique (COMIC_ID, CHAPTER_ID) index. The two
 * bindValues methods write an entity into a statement, and readKey and the readEntity methods
 * rebuild data from a cursor. One column order is shared by four things: the Properties ordinals,
 * the CREATE TABLE text, the bind positions (ordinal + 1) and the cursor offsets (offset +
 * ordinal), so all four must change together. The record id is the key, and it is filled in from
 * the SQLite row id after an insert.
 */
package com.privevik.mvp.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "download_recorder".
 */
public class DownloadRecorderDao extends AbstractDao<DownloadRecorder, Long> {

    public static final String TABLENAME = "download_recorder";

    /**
     * Properties of entity DownloadRecorder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position: bindValues binds it at ordinal + 1 and
         * readEntity reads it at offset + ordinal, so reordering these breaks both.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property comicId = new Property(1, int.class, "comicId", false, "COMIC_ID");
        public final static Property chapterId = new Property(2, int.class, "chapterId", false, "CHAPTER_ID");
        public final static Property chapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property totalBytes = new Property(4, Long.class, "totalBytes", false, "TOTAL_BYTES");
        public final static Property downloadedBytes = new Property(5, Long.class, "downloadedBytes", false, "DOWNLOADED_BYTES");
        public final static Property status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property url = new Property(7, String.class, "url", false, "URL");
    }


    public DownloadRecorderDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix goes into both the table and the index statements, so
        // calling this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COMIC_ID, CHAPTER_ID and STATUS are NOT NULL because they come from primitive ints. The
        // other columns may be NULL, because their entity fields are objects.
        db.execSQL("CREATE TABLE " + constraint + "\"download_recorder\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMIC_ID\" INTEGER NOT NULL ," + // 1: comicId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 3: chapterName
                "\"TOTAL_BYTES\" INTEGER," + // 4: totalBytes
                "\"DOWNLOADED_BYTES\" INTEGER," + // 5: downloadedBytes
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"URL\" TEXT);"); // 7: url
        // The unique index allows at most one record per comic and chapter pair. A second insert
        // for comic 5, chapter 12 fails on the constraint instead of adding a row.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_download_recorder_COMIC_ID_CHAPTER_ID ON \"download_recorder\"" +
                " (\"COMIC_ID\" ASC,\"CHAPTER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"download_recorder\"";
        db.execSQL(sql);
    }

    /**
     * Statement positions are 1-based, so _id binds at 1 and url at 8. Null object fields are left
     * unbound, so they are written as NULL.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadRecorder entity) {
        // The statement is reused across entities; without clearing, an entity with a null field
        // would keep the previous entity's value at that position.
        stmt.clearBindings();
 
        // A null record id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getComicId());
        stmt.bindLong(3, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        Long totalBytes = entity.getTotalBytes();
        if (totalBytes != null) {
            stmt.bindLong(5, totalBytes);
        }
 
        Long downloadedBytes = entity.getDownloadedBytes();
        if (downloadedBytes != null) {
            stmt.bindLong(6, downloadedBytes);
        }
        stmt.bindLong(7, entity.getStatus());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
    }

    /**
     * Same bindings as the SQLiteStatement version above, applied through greenDAO's
     * DatabaseStatement wrapper. Keep both in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadRecorder entity) {
        stmt.clearBindings();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindLong(2, entity.getComicId());
        stmt.bindLong(3, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        Long totalBytes = entity.getTotalBytes();
        if (totalBytes != null) {
            stmt.bindLong(5, totalBytes.longValue());
        }
 
        Long downloadedBytes = entity.getDownloadedBytes();
        if (downloadedBytes != null) {
            stmt.bindLong(6, downloadedBytes.longValue());
        }
        stmt.bindLong(7, entity.getStatus());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so with offset 3 it is read from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadRecorder readEntity(Cursor cursor, int offset) {
        // Column offset + n feeds constructor argument n, so the constructor's parameter order
        // must follow the Properties ordinals. With offset 2, comicId comes from column 3 and url
        // from column 9.
        DownloadRecorder entity = new DownloadRecorder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // comicId
            cursor.getInt(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // totalBytes
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // downloadedBytes
            cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // url
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor, including setting nullable
     * fields back to null when their column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, DownloadRecorder entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComicId(cursor.getInt(offset + 1));
        entity.setChapterId(cursor.getInt(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotalBytes(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDownloadedBytes(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownloadRecorder entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's row id is the key itself, so storing
        // rowId gives the entity its real id.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownloadRecorder entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadRecorder entity) {
        // A record with a null id is treated as having no key.
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls to rewrite existing rows of this entity.
        return true;
    }
}
