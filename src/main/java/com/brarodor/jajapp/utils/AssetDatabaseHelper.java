/*
 * Puts the shipped database file where SQLiteOpenHelper looks for it, so every later open uses
 * that copy. importIfNotExist must run before the helper first opens the database: opening first
 * would create an empty file at that path, onCreate adds no tables, and the copy would then be
 * skipped because the file exists.
 */
package com.brarodor.jajapp.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the jokes database that ships in assets under the same name as the database file.
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private Context context;
    private String databaseName;

    public AssetDatabaseHelper(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
        this.context = context;
        this.databaseName = databaseName;
    }

    /**
     * Copies the database out of assets on the first start only, so a later start keeps the
     * bookmarks stored in the existing file.
     */
    public void importIfNotExist() throws IOException {
        File dbFile = context.getDatabasePath(databaseName);
        if (dbFile.exists()) {
            return;
        }
        // The databases directory may not exist yet on a fresh install, and the FileOutputStream
        // below would fail without it.
        dbFile.getParentFile().mkdirs();
        InputStream input = context.getAssets().open(databaseName);
        OutputStream output = new FileOutputStream(dbFile);
        byte[] buffer = new byte[8192];
        int length;
        // read returns -1 at the end of the stream, which stops the loop; the file is copied 8192
        // bytes at a time.
        while ((length = input.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.close();
        input.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
