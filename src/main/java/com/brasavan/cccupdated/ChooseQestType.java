/*
 * Lets the user pick a question format for the chapter or practice set chosen on an earlier
 * screen, then opens either a multiple-choice or a true/false quiz. The choice arrives through
 * static fields of ChapterActivity and is passed on as intent extras, so those fields must be set
 * before this screen opens. A switch sets a static shuffle flag. A banner, an interstitial and a
 * rewarded video ad are loaded in onCreate, and the interstitial is shown on each button press and
 * switch change when it is ready.
 */
package com.brasavan.cccupdated;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class ChooseQestType extends AppCompatActivity {

    /**
     * Static, so it keeps its value across instances of this screen for as long as the process
     * lives; the switch below writes it.
     */
    public static Boolean shuffle = false;
    public Switch shuffleswitch;
    public Button mcq, tf;


    /**
     * Shared by the two quiz buttons and the shuffle switch. Each one shows it only if isLoaded
     * reports true, and otherwise logs and carries on.
     */
    private InterstitialAd mInterstitialAd;

    private RewardedVideoAd mRewardedVideoAd;


    @Override
    public void onBackPressed() {
        // The back target depends on the flag set by whichever list opened this screen. Clearing
        // the top of the back stack down to that list keeps it from growing on each back press.
        if (PracticeSetsActivity.pschoice) {
            startActivity(new Intent(this, PracticeSetsActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            startActivity(new Intent(this, ChapterActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_qest_type);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        shuffleswitch = findViewById(R.id.shuffleswitch);
        mcq = findViewById(R.id.mcq);
        tf = findViewById(R.id.tf);

        // Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The banner that is displayed is the one from the layout, found by id, and this request
        // is what loads it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);

        // Interstitial ad, reloaded each time it is closed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // A fresh request here lets later clicks find isLoaded true again after an ad has
                // been shown.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        loadRewardedVideoAd();


        mcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent mcqQuest = new Intent(ChooseQestType.this, QuizActivity.class);

                // ID and name are whatever the chapter or practice-set list stored last; for
                // practice set 3 they are 12 and "ps3".
                mcqQuest.putExtra("extraCategoryID", ChapterActivity.CHAPTER_ID);
                mcqQuest.putExtra("extraCategoryName", ChapterActivity.CHAPTER);
                // The difficulty extra carries the format: "mcq" here and "tf" for the other
                // button.
                mcqQuest.putExtra("extraDifficulty", "mcq");


                // Both quiz types use request code 1. The quiz is launched first and the
                // interstitial after it, so the quiz still opens when no ad is ready.
                startActivityForResult(mcqQuest, 1);

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        tf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same extras as the multiple-choice path, but the intent targets
                // TrueFalseActivity.
                Intent tfQuest = new Intent(ChooseQestType.this, TrueFalseActivity.class);

                tfQuest.putExtra("extraCategoryID", ChapterActivity.CHAPTER_ID);
                tfQuest.putExtra("extraCategoryName", ChapterActivity.CHAPTER);
                tfQuest.putExtra("extraDifficulty", "tf");


                startActivityForResult(tfQuest, 1);

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });

        shuffleswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both directions show the interstitial if it is ready and differ only in the
                // value stored in shuffle. It is set before the ad when checked and after it when
                // unchecked.
                if (isChecked) {
                    shuffle = true;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    shuffle = false;
                }
            }
        });


    }
    /**
     * Starts loading the rewarded video with a new request; onCreate calls it once.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

}
