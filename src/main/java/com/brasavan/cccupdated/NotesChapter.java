package com.brasavan.cccupdated;

import android.content.Intent;

/**
 * Lists the nine chapters on ChapterActivity's screen, but a tap opens that chapter's notes.
 */
public class NotesChapter extends ChapterActivity {

    /** The chapter, 1 to 9, whose notes NotesList shows. */
    public static int CHAPTERx;

    @Override
    protected void openChapter(int chapter) {
        // Only this field is set; no extra is sent, and CHAPTER stays unchanged.
        CHAPTERx = chapter;
        startActivity(new Intent(this, NotesList.class));
    }
}
