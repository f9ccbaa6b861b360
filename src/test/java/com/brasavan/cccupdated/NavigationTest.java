/*
 * Drives screens under Robolectric by clicking their buttons or pressing back, then checks which
 * activity the shadow records as started next. The click and back helpers each consume one
 * recorded intent. Tests also check the statics that the screens pass to one another instead of
 * extras: ChapterActivity.CHAPTER and CHAPTER_ID, PracticeSetsActivity.pschoice and
 * ChooseQestType.shuffle. Tests set these before launching ChooseQestType, because it reads them
 * when created.
 */
package com.brasavan.cccupdated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * getNextStartedActivity removes the intent it returns, so successive clicks on one activity
     * each see only their own intent.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent back(Activity activity) {
        activity.onBackPressed();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        // Compares class names, which is enough because every target is in this app's package.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashShowsLabelThenOpensChoiceAfterDelayAndFinishes() throws Exception {
        // The start time is taken before setupActivity, so the measured delay includes the
        // splash's own creation.
        long start = System.currentTimeMillis();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The splash's label is read as the first child of the content view.
        assertEquals(home.getString(R.string.app_name), 
                ((TextView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).getText());
        Intent next = null;
        // Polls every 50 ms and gives up after 5000 ms of wall-clock time, so a splash that never
        // moves on leaves next null and fails below.
        while (next == null && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(50);
            next = shadowOf(home).getNextStartedActivity();
        }
        // The splash must not open Choice before 1500 ms have passed.
        assertTrue(System.currentTimeMillis() - start >= 1500);
        assertOpens(Choice.class, next);
        assertTrue(home.isFinishing());
    }

    @Test
    public void mainMenuOpensEachScreen() {
        Choice choice = Robolectric.setupActivity(Choice.class);
        assertOpens(ChapterActivity.class, click(choice, R.id.chapters));
        assertOpens(PracticeSetsActivity.class, click(choice, R.id.practicesets));
        assertOpens(NotesChapter.class, click(choice, R.id.notes));
        assertOpens(MonthlyImportant.class, click(choice, R.id.monthly));
    }

    @Test
    public void practiceSetsOpenQuestionTypeForSetsTenToFourteenAndBackGoesToChoice() {
        PracticeSetsActivity sets = Robolectric.setupActivity(PracticeSetsActivity.class);
        int[] ids = {R.id.ps1, R.id.ps2, R.id.ps3, R.id.ps4, R.id.ps5};
        for (int i = 0; i < ids.length; i++) {
            // Reset before each click, so the assertTrue below proves that this click set the
            // flag.
            PracticeSetsActivity.pschoice = false;
            assertOpens(ChooseQestType.class, click(sets, ids[i]));
            assertEquals("ps" + (i + 1), ChapterActivity.CHAPTER);
            // Sets map to IDs 10 to 14: ps1 at i = 0 gives 10, and ps5 at i = 4 gives 14.
            assertEquals(10 + i, ChapterActivity.CHAPTER_ID);
            assertTrue(PracticeSetsActivity.pschoice);
        }
        assertOpens(Choice.class, back(sets));
        // ChooseQestType's back returns to the list that opened it.
        assertOpens(PracticeSetsActivity.class, back(Robolectric.setupActivity(ChooseQestType.class)));
    }

    @Test
    public void chapterListOpensQuestionTypeForChapterAndBackReturnsToIt() {
        ChapterActivity chapters = Robolectric.setupActivity(ChapterActivity.class);
        // Set true first, so assertFalse below proves that openChapter cleared it.
        PracticeSetsActivity.pschoice = true;
        assertOpens(ChooseQestType.class, click(chapters, R.id.ch3));
        assertEquals(3, ChapterActivity.CHAPTER_ID);
        assertFalse(PracticeSetsActivity.pschoice);
        // With pschoice now false, the chooser's back targets ChapterActivity.
        assertOpens(ChapterActivity.class, back(Robolectric.setupActivity(ChooseQestType.class)));
        assertOpens(Choice.class, back(chapters));
    }

    @Test
    public void questionTypeOpensEitherQuizWithCategoryExtrasAndSwitchSetsShuffle() {
        // Set before the chooser is created, because it copies these statics into the quiz extras.
        ChapterActivity.CHAPTER = "ch7";
        ChapterActivity.CHAPTER_ID = 7;
        ChooseQestType chooser = Robolectric.setupActivity(ChooseQestType.class);
        // Both clicks go to the same chooser instance, and each yields its own intent.
        Intent mcq = click(chooser, R.id.mcq);
        assertOpens(QuizActivity.class, mcq);
        assertEquals(7, mcq.getIntExtra("extraCategoryID", 0));
        assertEquals("ch7", mcq.getStringExtra("extraCategoryName"));
        assertEquals("mcq", mcq.getStringExtra("extraDifficulty"));
        Intent tf = click(chooser, R.id.tf);
        assertOpens(TrueFalseActivity.class, tf);
        assertEquals("tf", tf.getStringExtra("extraDifficulty"));
        Switch shuffleswitch = chooser.findViewById(R.id.shuffleswitch);
        // Each performClick toggles the switch, and its listener mirrors the new state into the
        // static shuffle.
        shuffleswitch.performClick();
        assertTrue(ChooseQestType.shuffle);
        shuffleswitch.performClick();
        assertFalse(ChooseQestType.shuffle);
    }

    @Test
    public void notesChapterOpensItsNotesPage() throws Exception {
        // The notes list is launched with the exact intent the menu sends.
        Intent notes = click(Robolectric.setupActivity(Choice.class), R.id.notes);
        NotesChapter chapters = Robolectric.buildActivity(NotesChapter.class, notes).setup().get();
        for (int chapter : new int[] {5, 9}) {
            Intent list = click(chapters, chapter == 5 ? R.id.ch5 : R.id.ch9);
            assertOpens(NotesList.class, list);
            NotesList page = Robolectric.buildActivity(NotesList.class, list).setup().get();
            // The WebView is expected to be the first child of the content view.
            WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals("file:///android_asset/chapter" + chapter + ".html", url);
            String html = new String(page.getAssets().open("chapter" + chapter + ".html").readAllBytes());
            // Checks the asset's content as well as its URL, with one word per chapter.
            assertTrue(html.contains(chapter == 5 ? "Presentations" : "cyber security"));
        }
    }

    @Test
    public void monthlyFormPageLoadsWithProgressAndTitleFollowingIt() {
        MonthlyImportant monthly = Robolectric.setupActivity(MonthlyImportant.class);
        WebView web = monthly.findViewById(R.id.webView);
        View progress = monthly.findViewById(R.id.progressBar);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.startsWith("https://docs.google.com/forms/"));
        // The client's callbacks are invoked by hand, because the shadow WebView loads nothing.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("Loading...", monthly.getTitle().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
        // Once loading finishes, the title must follow the page title rather than stay at
        // Loading....
        assertEquals(web.getTitle(), monthly.getTitle());
        assertNotEquals("Loading...", monthly.getTitle());
    }
}
