/*
 * Wires four menu buttons so that each starts one screen: ChapterActivity, PracticeSetsActivity,
 * NotesChapter or MonthlyImportant. Choice never finishes itself, so it stays on the back stack
 * under whatever it opens. That is what ChapterActivity's back relies on when it starts Choice
 * with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.brasavan.cccupdated;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu that the splash opens: chapter quizzes, practice sets, notes and the monthly form page.
 */
public class Choice extends AppCompatActivity {

    /**
     * Each field is filled in onCreate and used only there to attach its listener.
     */
    public Button chapters, practicesets, notes, monthly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);

        // Locks portrait, as the other screens do.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These lookups must follow setContentView, because the layout is not inflated before it
        // and each would return null, so the setOnClickListener calls below would throw.
        chapters = findViewById(R.id.chapters);
        practicesets = findViewById(R.id.practicesets);
        notes = findViewById(R.id.notes);
        monthly = findViewById(R.id.monthly);

        chapters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choice.this is needed because inside the anonymous listener this is the
                // listener, not a Context.
                startActivity(new Intent(Choice.this, ChapterActivity.class));
            }
        });
        practicesets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Choice.this, PracticeSetsActivity.class));
            }
        });
        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Choice.this, NotesChapter.class));
            }
        });
        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Choice.this, MonthlyImportant.class));
            }
        });
    }
}
