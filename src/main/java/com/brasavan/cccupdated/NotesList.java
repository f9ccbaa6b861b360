/*
 * Shows one chapter's notes from a bundled HTML asset in a zoomable WebView built in code, chosen
 * by the static NotesChapter.CHAPTERx value.
 */
package com.brasavan.cccupdated;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class NotesList extends AppCompatActivity {
    private WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_list);
        web = findViewById(R.id.webview);
        WebView ourbrower=new WebView(this);

        switch(NotesChapter.CHAPTERx){

            case 1:
                ourbrower.loadUrl("file:///android_asset/chapter1.html");
                break;

            case 2:
                ourbrower.loadUrl("file:///android_asset/chapter2.html");
                break;
            case 3:
                ourbrower.loadUrl("file:///android_asset/chapter3.html");
                break;
            case 4:
                ourbrower.loadUrl("file:///android_asset/chapter4.html");
                break;
            case 5:
                ourbrower.loadUrl("file:///android_asset/chapter5.html");
                break;
            case 6:
                ourbrower.loadUrl("file:///android_asset/chapter6.html");
                break;
            case 7:
                ourbrower.loadUrl("file:///android_asset/chapter7.html");
                break;
            case 8:
                ourbrower.loadUrl("file:///android_asset/chapter8.html");
                break;
            case 9:
                ourbrower.loadUrl("file:///android_asset/chapter9.html");
                break;
        }
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        ourbrower.getSettings().setBuiltInZoomControls(true);
        ourbrower.getSettings().setDisplayZoomControls(false);
        // This replaces the layout set earlier, so the code-built view is what the screen shows.
        setContentView(ourbrower);

    }

}
