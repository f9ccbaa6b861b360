/*
 * Reads the category ID, name and type from the launching intent and gets the matching questions
 * through Question.load. It shuffles them when the static ChooseQestType.shuffle is set, then
 * steps through them with a single button. showNextQuestion and checkAnswer share questionCounter,
 * score and answered, and the answered flag decides whether the next tap of that button confirms
 * or advances.
 */
package com.brasavan.cccupdated;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;

/**
 * Quiz over the questions of the category and type that ChooseQestType sends: one question at a
 * time with its number and the score, the right answer after each confirm, and the final score at
 * the end, after which it finishes back to ChooseQestType.
 */
public class QuizActivity extends AppCompatActivity {

    private TextView textViewQuestion, textViewScore, textViewQuestionCount, textViewResult;
    private RadioGroup radioGroup;
    /**
     * Four buttons cover the four mcq options. They are taken as the first four children of
     * radioGroup, so the layout must place them first and in option order.
     */
    private RadioButton[] radioButtons = new RadioButton[4];
    private Button buttonConfirmNext;

    private List<Question> questionList;
    private Question currentQuestion;
    /**
     * Incremented as each question is taken, so while a question is on screen it is that
     * question's number from 1, for example 2 for the second of 5.
     */
    private int questionCounter;
    private int score;
    /**
     * Set by checkAnswer and cleared by showNextQuestion. While it is true, the button advances
     * instead of scoring again.
     */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        textViewQuestion = findViewById(R.id.text_view_question);
        textViewScore = findViewById(R.id.text_view_score);
        textViewQuestionCount = findViewById(R.id.text_view_question_count);
        textViewResult = findViewById(R.id.text_view_result);
        radioGroup = findViewById(R.id.radio_group);
        buttonConfirmNext = findViewById(R.id.button_confirm_next);
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i] = (RadioButton) radioGroup.getChildAt(i);
        }

        Intent intent = getIntent();
        setTitle(intent.getStringExtra("extraCategoryName"));
        // A missing extraCategoryID becomes 0. If no line matches, the list is empty and the first
        // showNextQuestion finishes at once with a final score of 0/0.
        questionList = Question.load(getAssets(), intent.getIntExtra("extraCategoryID", 0),
                intent.getStringExtra("extraDifficulty"));
        // The static is read only here, so toggling the switch later does not reorder a running
        // quiz.
        if (ChooseQestType.shuffle) {
            Collections.shuffle(questionList);
        }
        textViewScore.setText("Score: 0");
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    showNextQuestion();
                } else if (radioGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(QuizActivity.this, "Please select an answer", Toast.LENGTH_SHORT).show();
                } else {
                    checkAnswer();
                }
            }
        });
    }

    private void showNextQuestion() {
        // Reached only by the tap after the last question is answered, or at once when the list is
        // empty.
        if (questionCounter == questionList.size()) {
            Toast.makeText(this, "Final score: " + score + "/" + questionList.size(), Toast.LENGTH_LONG)
                    .show();
            finish();
            return;
        }
        // Post-increment: the question is taken at the old index and the counter becomes its
        // number.
        currentQuestion = questionList.get(questionCounter++);
        // Clears the previous pick so a fresh question starts with nothing checked and Confirm is
        // refused until one is chosen.
        radioGroup.clearCheck();
        textViewQuestion.setText(currentQuestion.question);
        // True/false questions have two options: the other buttons are hidden.
        for (int i = 0; i < radioButtons.length; i++) {
            // For a tf question with two options, i of 0 and 1 are shown and 2 and 3 are set to
            // GONE. An mcq question shows all four.
            boolean shown = i < currentQuestion.options.length;
            radioButtons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            radioButtons[i].setText(shown ? currentQuestion.options[i] : "");
        }
        textViewQuestionCount.setText("Question: " + questionCounter + "/" + questionList.size());
        textViewResult.setText("");
        buttonConfirmNext.setText("Confirm");
        answered = false;
    }

    private void checkAnswer() {
        answered = true;
        // Turns the checked button's position into an option number, so the third button, at index
        // 2, gives answerNr 3.
        int answerNr = radioGroup.indexOfChild(findViewById(radioGroup.getCheckedRadioButtonId())) + 1;
        boolean right = answerNr == currentQuestion.answerNr;
        if (right) {
            score++;
        }
        textViewScore.setText("Score: " + score);
        textViewResult.setText((right ? "Right! " : "Wrong! ") + "The answer is: "
                + currentQuestion.options[currentQuestion.answerNr - 1]);
        // After the last question is confirmed, questionCounter equals the size, so the label
        // reads Finish and the next tap ends the quiz.
        buttonConfirmNext.setText(questionCounter < questionList.size() ? "Next" : "Finish");
    }
}
