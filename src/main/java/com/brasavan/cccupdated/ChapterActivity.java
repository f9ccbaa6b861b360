package com.brasavan.cccupdated;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the nine chapters. A tap stores the chapter in the static fields that ChooseQestType reads
 * before opening the question-type chooser, as PracticeSetsActivity does for its sets.
 */
public class ChapterActivity extends AppCompatActivity {

    /** Short name and ID of the chosen chapter (1 to 9) or practice set (10 to 14). */
    public static String CHAPTER;
    public static int CHAPTER_ID;
    /**
     * Sized for the nine ids below; more ids than slots would throw.
     */
    public Button[] chapters = new Button[9];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        // Locked to portrait, like each screen here.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int[] ids = {R.id.ch1, R.id.ch2, R.id.ch3, R.id.ch4, R.id.ch5, R.id.ch6, R.id.ch7, R.id.ch8,
                R.id.ch9};
        for (int i = 0; i < ids.length; i++) {
            // Chapters count from 1, and the listener needs a final copy of the loop value.
            final int chapter = i + 1;
            chapters[i] = findViewById(ids[i]);
            chapters[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChapter(chapter);
                }
            });
        }
    }

    /** Opens the question-type chooser for the chapter. NotesChapter opens its notes instead. */
    protected void openChapter(int chapter) {
        Intent chapterintent = new Intent(this, ChooseQestType.class);
        // Both fields must be set before the start, since the chooser reads them and no extra is
        // sent.
        CHAPTER = "ch" + chapter;
        CHAPTER_ID = chapter;
        // ChooseQestType's back returns here only while this flag is false.
        PracticeSetsActivity.pschoice = false;
        startActivity(chapterintent);
    }

    /**
     * Super is not called; CLEAR_TOP closes the screens above an existing Choice.
     */
    @Override
    public void onBackPressed() {
        // Back returns to Choice, as on the practice sets.
        startActivity(new Intent(this, Choice.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
