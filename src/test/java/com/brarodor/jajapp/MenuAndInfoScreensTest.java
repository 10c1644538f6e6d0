/*
 * Checks the options menu and the about, privacy and terms screens reached from it: each menu item
 * opens its screen except the one already shown, rate opens the store page or shows an error,
 * texts come in the device's language and survive rotation, and the up arrow closes a screen. The
 * helpers about and tap chain screens through Screens.next, so each step also checks which
 * activity was started.
 */
package com.brarodor.jajapp;

import static com.brarodor.jajapp.Screens.home;
import static com.brarodor.jajapp.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuAndInfoScreensTest {
    static AboutUsActivity about() {
        MainActivity home = home();
        // clickMenuItem calls the activity's onOptionsItemSelected with that item's id.
        shadowOf(home).clickMenuItem(R.id.menu_about);
        return next(home, AboutUsActivity.class);
    }

    static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    @Test
    public void menuItemsOpenTheirScreensButNotTheOneShown() {
        MainActivity home = home();
        // On the categories screen its own menu item starts nothing.
        shadowOf(home).clickMenuItem(R.id.menu_categories);
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(home).clickMenuItem(R.id.menu_bookmarks);
        BookmarksActivity bookmarks = next(home, BookmarksActivity.class);
        shadowOf(bookmarks).clickMenuItem(R.id.menu_bookmarks);
        assertNull(shadowOf(bookmarks).getNextStartedActivity());

        AboutUsActivity about = about();
        shadowOf(about).clickMenuItem(R.id.menu_about);
        assertNull(shadowOf(about).getNextStartedActivity());
        ((View) about.getWindow().getDecorView().findViewById(R.id.menuItem).getParent()).performClick();
        next(about, MainActivity.class);
    }

    @Test
    public void rateOpensTheStorePageOrTellsThatNoAppCan() {
        MainActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data is the rate_url string as it stands.
        assertEquals(home.getString(R.string.rate_url), intent.getDataString());

        // checkActivities(true) makes startActivity throw when no app resolves the intent; the
        // screen then shows an alert titled Error with the rate_error text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(home.getString(R.string.rate_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Clears the earlier alert, so the next check sees only the one raised by the about
        // screen's rate button.
        ShadowAlertDialog.reset();
        about().findViewById(R.id.rate).performClick();
        assertEquals(home.getString(R.string.rate_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aboutShowsContactVersionAndWorkingButtons() {
        AboutUsActivity about = about();
        assertEquals("ABOUT", Screens.title(about));
        assertTrue(Screens.hasUpArrow(about));
        assertEquals(about.getString(R.string.we_will_glad_to_receive), Screens.text(about, R.id.footer_text));
        assertEquals(about.getString(R.string.contact_email), Screens.text(about, R.id.email));
        assertEquals("Version: 1.0", Screens.text(about, R.id.version));
        // The three buttons share one layout, so each label is found by button_text inside its
        // button.
        assertEquals("Privacy", Screens.text(about.findViewById(R.id.policy), R.id.button_text));
        assertEquals("Terms", Screens.text(about.findViewById(R.id.terms), R.id.button_text));
        assertEquals("Rate", Screens.text(about.findViewById(R.id.rate), R.id.button_text));
        tap(about, R.id.policy, PrivacyPolicyActivity.class);
        tap(about, R.id.terms, TermsActivity.class);
    }

    @Test
    public void privacyScreenShowsTheAcceptAreaOnlyUntilAccepted() {
        PrivacyPolicyActivity privacy = tap(about(), R.id.policy, PrivacyPolicyActivity.class);
        assertEquals("PRIVACY", Screens.title(privacy));
        assertTrue(Screens.text(privacy, R.id.content).startsWith("Privacy policy"));
        // Until the policy is accepted, the privacy screen shows its accept area.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.accept_content).getVisibility());

        // The home screen started by about shows the privacy dialog; accepting it stores the flag,
        // so the next privacy screen hides the area.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_btn).performClick();
        privacy = tap(about(), R.id.policy, PrivacyPolicyActivity.class);
        assertEquals(View.GONE, privacy.findViewById(R.id.accept_content).getVisibility());
    }

    @Test
    public void termsScreenShowsTheTerms() {
        TermsActivity terms = tap(about(), R.id.terms, TermsActivity.class);
        assertEquals("TERMS", Screens.title(terms));
        assertTrue(Screens.text(terms, R.id.content).startsWith("Terms of use"));
    }

    @Test
    public void privacyAndTermsKeepTheirTitleAndTextOnRotation() {
        // home runs first because the home screen copies the database; rotated starts the privacy
        // screen on its own.
        home();
        PrivacyPolicyActivity privacy = Screens.rotated(PrivacyPolicyActivity.class);
        assertEquals("PRIVACY", Screens.title(privacy));
        assertTrue(Screens.text(privacy, R.id.content).startsWith("Privacy policy"));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.accept_content).getVisibility());
        TermsActivity terms = Screens.rotated(TermsActivity.class);
        assertEquals("TERMS", Screens.title(terms));
        assertTrue(Screens.text(terms, R.id.content).startsWith("Terms of use"));
    }

    @Test
    @Config(qualifiers = "es")
    public void aSpanishDeviceGetsTheSpanishTexts() {
        assertTrue(Screens.text(tap(about(), R.id.policy, PrivacyPolicyActivity.class), R.id.content).startsWith("Política de privacidad"));
        assertTrue(Screens.text(tap(about(), R.id.terms, TermsActivity.class), R.id.content).startsWith("Términos de uso"));
    }

    @Test
    public void upArrowGoesBack() {
        AboutUsActivity about = about();
        // android.R.id.home is the up arrow's id, which BaseActivity answers with finish.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
