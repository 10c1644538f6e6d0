/*
 * Data access for the jokes app over a SQLite database opened through AssetDatabaseHelper, whose
 * name comes from the database_name string resource. Each public method takes a fresh handle from
 * the helper into the db field, builds SQL text by appending the int arguments, runs it, and turns
 * cursor rows into Joke, Category or ContentResource objects through private mappers that read
 * columns by position. Query methods close the cursor and the database before returning; the two
 * bookmark writers run execSQL and return. Only the helper and the latest handle are kept between
 * calls.
 */
package com.brarodor.jajapp.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brarodor.jajapp.R;
import com.brarodor.jajapp.utils.AssetDatabaseHelper;
import com.brarodor.model.Category;
import com.brarodor.model.ContentResource;
import com.brarodor.model.Joke;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private AssetDatabaseHelper admin;
    /**
     * Holds only the handle of the most recent call; every method reassigns it before use.
     */
    private SQLiteDatabase db;

    public AppManager(Context context) {
        admin = new AssetDatabaseHelper(context, context.getResources().getString(R.string.database_name));
    }

    /**
     * Example: jokeId 42 builds Update Joke SET Bookmark = 1 WHERE JokeId = 42; an id with no
     * matching row changes nothing.
     */
    public void setBookmark(int jokeId) {
        // ... Create and/or open a database to write to it
        db = admin.getWritableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("Update Joke SET Bookmark = 1");
        queryBuilder.append(" WHERE JokeId = ").append(jokeId);
        db.execSQL(queryBuilder.toString());
    }

    /**
     * Clears the flag by writing 0, so getBookmarks, which matches Bookmark = 1, no longer returns
     * the joke.
     */
    public void removeBookmark(int jokeId) {
        // ... Create and/or open a database to write to it
        db = admin.getWritableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("Update Joke SET Bookmark = 0");
        queryBuilder.append(" WHERE JokeId = ").append(jokeId);
        db.execSQL(queryBuilder.toString());
    }

    public Joke getJoke(int jokeId) {
        // ... Create and/or open a database to read from it
        Joke joke = null;
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select * FROM Joke");
        queryBuilder.append(" WHERE JokeID = ").append(jokeId);
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        // The cursor must sit on the first row before getJokeFromCursor reads columns 0 to 4 by
        // position.
        row.moveToFirst();
        joke = getJokeFromCursor(row);
        row.close();
        db.close();
        return joke;
    }
    public Joke getRandomJokeByCategory(int categoryID) {
        // ... Create and/or open a database to read from it
        Joke joke = null;
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM Joke");
        queryBuilder.append(" WHERE CategoryId = ").append(categoryID);
        // SQLite's RANDOM() orders the matching rows randomly and LIMIT 1 keeps one, so each call
        // may return a different joke of the category.
        queryBuilder.append(" ORDER BY RANDOM () LIMIT 1;");
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        row.moveToFirst();
        joke = getJokeFromCursor(row);
        // ... Close database
        row.close();
        db.close();
        return joke;
    }

    public Category getCategory(int categoryID) {
        // ... Create and/or open a database to read from it
        Category cat = null;
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM Category");
        queryBuilder.append(" WHERE CategoryId = ").append(categoryID);
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        row.moveToFirst();
        // getCategoryFromCursor reads columns 0, 1 and 3 of Category, so with select * the table's
        // column order matters.
        cat = getCategoryFromCursor(row);
        // ... Close database
        row.close();
        db.close();
        return cat;
    }
    public int getRandomCategoryId() {
        // ... Create and/or open a database to read from it
        int id = 0;
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        // Unlike getCategories, no Active filter applies here, so any category row can be picked.
        queryBuilder.append("SELECT CategoryId FROM Category");
        queryBuilder.append(" ORDER BY RANDOM () LIMIT 1;");
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        row.moveToFirst();
        id = row.getInt(0);

        // ... Close database
        row.close();
        db.close();
        return id;
    }

    public Joke getRandomJoke() {
        // ... Create and/or open a database to read from it
        Joke joke = null;
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM Joke");
        queryBuilder.append(" ORDER BY RANDOM () LIMIT 1;");
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        row.moveToFirst();
        joke = getJokeFromCursor(row);
        // ... Close database
        row.close();
        db.close();
        return joke;
    }

    public List<Joke> getJokesByCategory(int categoryId) {
        // ... Create and/or open a database to read from it
        List<Joke> lst = null;
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        // coalesce turns a NULL Bookmark into 0, so getJokeFromCursor reads column 4 as false for
        // jokes never bookmarked; the explicit column list keeps positions 0 to 4 fixed.
        queryBuilder.append("select JokeId, CategoryId, JokeText, JokeOrder, coalesce(Bookmark, 0) as Bookmark FROM Joke");
        queryBuilder.append(" WHERE CategoryID = ").append(categoryId);
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        // Gives null rather than an empty list when the category has no jokes.
        lst = getJokesFromCursor(row);
        // ... Close database
        row.close();
        db.close();
        return lst;
    }
    public List<Joke> getBookmarks() {
        // ... Create and/or open a database to read from it
        List<Joke> lst = null;
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select * FROM Joke");
        // Only rows whose Bookmark is exactly 1 match; setBookmark is what writes that value.
        queryBuilder.append(" WHERE Bookmark = 1");
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        // These log calls only report whether rows, and then a list, came back; lst is null when
        // nothing is bookmarked.
        if(row != null && row.getCount() > 0) {
            Log.d("JOKES row: ", "SIIII");
        }else{
            Log.d("JOKES row: ", "NOOOO");
        }
        lst = getJokesFromCursor(row);
        if(lst != null) {
            Log.d("JOKES: ", "SIIII");
        }else{
            Log.d("JOKES: ", "NOOOO");
        }
        // ... Close database
        row.close();
        db.close();
        return lst;
    }

    public List<Category> getCategories() {
        // ... Create and/or open a database to read from it
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select * FROM Category");
        // Inactive categories are left out and the result is sorted by Description; an empty
        // result gives an empty list, not null.
        queryBuilder.append(" WHERE Active = 1");
        queryBuilder.append(" Order By Description");
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        List<Category> cats = getCategoriesFromCursor(row);
        row.close();
        db.close();
        return cats;
    }

    /**
     * Walks the cursor from the first row with do-while, mapping each row until moveToNext returns
     * false; the getCount check skips the loop on zero rows, since do-while would otherwise map
     * once before testing.
     */
    private List<Category> getCategoriesFromCursor(Cursor cursor) {
        List<Category> categories = new ArrayList<Category>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                categories.add(getCategoryFromCursor(cursor));

            } while (cursor.moveToNext());
        }

        return categories;
    }
    private Category getCategoryFromCursor(Cursor cursor ) {
        Category category = null;
        if (cursor != null) {
            category = new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(3));
        }
        return category;
    }
    /**
     * Same walk as getCategoriesFromCursor, but the list is created only when rows exist, so
     * callers get null for zero rows.
     */
    private List<Joke> getJokesFromCursor(Cursor cursor ) {
        List<Joke> jokes = null;

        if (cursor != null && cursor.getCount() > 0) {
            jokes = new ArrayList<Joke>();
            cursor.moveToFirst();
            do {
                jokes.add(getJokeFromCursor(cursor));
            } while (cursor.moveToNext());
        }

        return jokes;
    }
    /**
     * Maps by position: 0 JokeId, 1 CategoryId, 2 text, 3 order, 4 Bookmark. Example: the row (7,
     * 3, text, 5, 1) gives joke 7 in category 3 with order 5, bookmarked; a 0 in column 4 gives
     * false.
     */
    private Joke getJokeFromCursor(Cursor cursor ) {
        Joke joke = null;
        if (cursor != null) {
            boolean bm = cursor.getInt(4) != 0;
            joke = new Joke(cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    bm);

        }
        return joke;
    }

    /**
     * type is ContentResource.PRIVACY_POLICY or TERMS_AND_CONDITIONS and language comes from
     * LanguageHelper; returns null when no row matches.
     */
    public ContentResource getContentResource(int type, int language){
        db = admin.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select ContentTypeID, LanguageID, Content from ContentResource");
        queryBuilder.append(" where LanguageID = ").append(language);
        queryBuilder.append(" and ContentTypeID = ").append(type);
        Cursor row = db.rawQuery(queryBuilder.toString(), null);
        ContentResource entity = null;
        // Only the first matching row is mapped; any further rows for the same type and language
        // are ignored.
        if(row!=null && row.moveToFirst()){
            entity = getContentResourceFromCursor(row);
        }
        row.close();
        db.close();
        return entity;
    }
    /**
     * Column 0 is ContentTypeID, 1 LanguageID and 2 Content, matching the explicit select list in
     * getContentResource.
     */
    private ContentResource getContentResourceFromCursor(Cursor cursor ) {
        ContentResource entity = null;
        if (cursor != null) {
            entity = new ContentResource(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2));
        }
        return entity;
    }
}
