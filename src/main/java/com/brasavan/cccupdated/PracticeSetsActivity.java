/*
 * Lists five practice sets and, on a tap, records the chosen set in shared static fields before
 * opening ChooseQestType. Each button writes ChapterActivity.CHAPTER and CHAPTER_ID and sets
 * pschoice. ChooseQestType reads these to fill its quiz extras and to decide where its back button
 * goes. A banner ad from the layout is loaded when the screen is created.
 */
package com.brasavan.cccupdated;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class PracticeSetsActivity extends AppCompatActivity {

    /**
     * Tells ChooseQestType that its caller was this list, so its back press returns here rather
     * than to ChapterActivity. Each button here sets it to true.
     */
    public static boolean pschoice;
    public Button ps1, ps2, ps3, ps4, ps5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_sets);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ps1 = findViewById(R.id.ps1);
        ps2 = findViewById(R.id.ps2);
        ps3 = findViewById(R.id.ps3);
        ps4 = findViewById(R.id.ps4);
        ps5 = findViewById(R.id.ps5);

        //Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_PRACTICE_SETS_BANNER_AD_UNIT_ID");


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The layout's banner, found by id, is the view that receives this request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Buttons 1 to 5 set the name to "ps1" through "ps5" and the ID to 10 through 14; ps1
        // gives "ps1" and 10. The statics are written before startActivity so that ChooseQestType
        // sees them when its quiz buttons build their intents.
        ps1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ps1intent = new Intent(PracticeSetsActivity.this, ChooseQestType.class);
                ChapterActivity.CHAPTER = "ps1";
                ChapterActivity.CHAPTER_ID = 10;
                pschoice = true;
                startActivity(ps1intent);
            }
        });
        ps2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ps2intent = new Intent(PracticeSetsActivity.this, ChooseQestType.class);
                ChapterActivity.CHAPTER = "ps2";
                ChapterActivity.CHAPTER_ID = 11;
                // Without this flag, back from ChooseQestType would go to ChapterActivity instead
                // of this list.
                pschoice = true;
                startActivity(ps2intent);
            }
        });
        ps3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ps3intent = new Intent(PracticeSetsActivity.this, ChooseQestType.class);
                ChapterActivity.CHAPTER = "ps3";
                ChapterActivity.CHAPTER_ID = 12;
                pschoice = true;
                startActivity(ps3intent);
            }
        });
        ps4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ps4intent = new Intent(PracticeSetsActivity.this, ChooseQestType.class);
                ChapterActivity.CHAPTER = "ps4";
                ChapterActivity.CHAPTER_ID = 13;
                pschoice = true;
                startActivity(ps4intent);
            }
        });
        ps5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ps5intent = new Intent(PracticeSetsActivity.this, ChooseQestType.class);
                ChapterActivity.CHAPTER = "ps5";
                ChapterActivity.CHAPTER_ID = 14;
                pschoice = true;
                startActivity(ps5intent);
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Back returns to Choice, clearing this screen from the back stack.
        startActivity(new Intent (this, Choice.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

}
