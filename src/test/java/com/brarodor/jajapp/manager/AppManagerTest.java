/*
 * Checks AppManager against the database copied from assets: the categories and jokes it reads,
 * bookmarks set and removed, and content looked up by type and language. The imported helper
 * copies the file first, as the app does on start, because AppManager reads only from that file.
 */
package com.brarodor.jajapp.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brarodor.jajapp.MainActivity;
import com.brarodor.jajapp.utils.AssetDatabaseHelper;
import com.brarodor.jajapp.utils.LanguageHelper;
import com.brarodor.model.Category;
import com.brarodor.model.ContentResource;
import com.brarodor.model.Joke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AppManager imported() throws IOException {
        // importIfNotExist returns at once when the file exists, so it may run before every
        // AppManager.
        new AssetDatabaseHelper(context, "jokes.db").importIfNotExist();
        return new AppManager(context);
    }

    @Test
    public void firstStartCopiesTheDatabaseAndALaterStartKeepsIt() {
        // Each test starts without the database file, so this is a first start.
        assertFalse(context.getDatabasePath("jokes.db").exists());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(context.getDatabasePath("jokes.db").exists());
        // The bookmark on joke 7 survives the second start because importIfNotExist finds the file
        // and does not overwrite it.
        new AppManager(context).setBookmark(7);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(7, new AppManager(context).getBookmarks().get(0).getJokeId());
    }

    @Test
    public void categoriesAreTheActiveOnesSortedByDescription() throws IOException {
        List<String> names = new ArrayList<String>();
        for (Category category : imported().getCategories()) {
            names.add(category.getDescription());
        }
        // Four names: inactive categories are left out and the rest come sorted by description.
        assertEquals(Arrays.asList("Animals", "Doctors", "School", "Work"), names);
    }

    @Test
    public void jokesAreThoseOfTheCategory() throws IOException {
        AppManager mgr = imported();
        // Category 2 is Animals, with the same 3 jokes the jokes screen pages through.
        assertEquals("Animals", mgr.getCategory(2).getDescription());
        List<Joke> jokes = mgr.getJokesByCategory(2);
        assertEquals(3, jokes.size());
        for (Joke joke : jokes) {
            assertEquals(2, joke.getCategoryId());
            assertFalse(joke.isBookmark());
        }
    }

    @Test
    public void bookmarksAreSetAndRemovedAndNoneGivesNull() throws IOException {
        AppManager mgr = imported();
        // A fresh copy has no bookmarks, and none is reported as null rather than as an empty
        // list.
        assertNull(mgr.getBookmarks());
        mgr.setBookmark(5);
        List<Joke> bookmarks = mgr.getBookmarks();
        assertEquals(1, bookmarks.size());
        assertEquals(5, bookmarks.get(0).getJokeId());
        assertTrue(bookmarks.get(0).isBookmark());
        mgr.removeBookmark(5);
        assertNull(mgr.getBookmarks());
    }

    @Test
    public void contentIsReadByTypeAndLanguage() throws IOException {
        AppManager mgr = imported();
        // TERMS_AND_CONDITIONS and SPANISH come back as content type id 2 and language id 2.
        ContentResource terms = mgr.getContentResource(ContentResource.TERMS_AND_CONDITIONS, LanguageHelper.SPANISH);
        assertEquals(2, terms.getContentTypeId());
        assertEquals(2, terms.getLanguageId());
        assertTrue(terms.getContent().contains("Términos de uso"));
        assertTrue(mgr.getContentResource(ContentResource.PRIVACY_POLICY, LanguageHelper.ENGLISH).getContent().contains("Privacy policy"));
        // Language id 3 has no content, so null comes back.
        assertNull(mgr.getContentResource(ContentResource.TERMS_AND_CONDITIONS, 3));
    }
}
