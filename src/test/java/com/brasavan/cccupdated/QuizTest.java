/*
 * Starts QuizActivity or TrueFalseActivity with the extras ChooseQestType sends, answers by
 * clicking radio buttons and the confirm button, and checks the screen against Question.load on
 * the same asset file. shown maps the displayed text back to a Question, so play works in either
 * order. Since ChooseQestType.shuffle is a static that the quiz reads in onCreate, tests whose
 * result depends on order set it before starting.
 */
package com.brasavan.cccupdated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * setup runs the activity through onCreate and onResume, so the first question is already
     * shown when this returns.
     */
    private static QuizActivity start(Class<? extends QuizActivity> type, int category, String difficulty) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("extraCategoryID", category)
                .putExtra("extraCategoryName", "ch" + category)
                .putExtra("extraDifficulty", difficulty);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Matches by question text, which works only while texts are unique within a category.
     */
    private static Question shown(QuizActivity quiz, List<Question> questions) {
        for (Question question : questions) {
            if (question.question.equals(text(quiz, R.id.text_view_question))) {
                return question;
            }
        }
        throw new AssertionError("not in its category: " + text(quiz, R.id.text_view_question));
    }

    /** Answers each question shown, rightly where right says so, and returns them in their order. */
    private static List<Question> play(QuizActivity quiz, List<Question> questions, boolean... right) {
        List<Question> order = new ArrayList<>();
        View confirm = quiz.findViewById(R.id.button_confirm_next);
        RadioGroup group = quiz.findViewById(R.id.radio_group);
        for (boolean rightly : right) {
            Question question = shown(quiz, questions);
            order.add(question);
            assertEquals("Question: " + order.size() + "/" + questions.size(),
                    text(quiz, R.id.text_view_question_count));
            // A wrong pick is answerNr modulo the option count. With answerNr 4 of 4 this gives
            // index 0, and with answerNr 2 it gives index 2, which always differs from the right
            // index answerNr - 1.
            int pick = rightly ? question.answerNr - 1 : question.answerNr % question.options.length;
            assertEquals(question.options[pick], ((RadioButton) group.getChildAt(pick)).getText());
            group.getChildAt(pick).performClick();
            // The first tap confirms, and the result line must then name the right option.
            confirm.performClick();
            assertEquals((rightly ? "Right! " : "Wrong! ") + "The answer is: "
                    + question.options[question.answerNr - 1], text(quiz, R.id.text_view_result));
            // The second tap advances, or after the last question ends the quiz.
            confirm.performClick();
        }
        return order;
    }

    @Test
    public void multipleChoiceQuizScoresAnswersAndEndsWithFinalScore() {
        ChooseQestType.shuffle = false;
        QuizActivity quiz = start(QuizActivity.class, 4, "mcq");
        List<Question> questions = Question.load(quiz.getAssets(), 4, "mcq");
        assertEquals("ch4", quiz.getTitle());
        // Category 4 holds exactly two mcq questions, so one right and one wrong answer ends at
        // 1/2.
        assertEquals(2, questions.size());
        // With shuffle off, the order shown must equal the file order.
        assertEquals(questions, play(quiz, questions, true, false));
        assertEquals("Score: 1", text(quiz, R.id.text_view_score));
        assertEquals("Final score: 1/2", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void confirmingWithNothingChosenIsRefused() {
        // Leaves shuffle as it is, because only the count, 1/2, is checked and that does not
        // depend on order.
        QuizActivity quiz = start(QuizActivity.class, 2, "mcq");
        quiz.findViewById(R.id.button_confirm_next).performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        // The result stays empty because checkAnswer never ran.
        assertEquals("", text(quiz, R.id.text_view_result));
        assertEquals("Question: 1/2", text(quiz, R.id.text_view_question_count));
    }

    @Test
    public void switchOnAsksTheSameQuestionsInShuffledOrder() {
        ChooseQestType.shuffle = true;
        List<Question> questions = Question.load(RuntimeEnvironment.getApplication().getAssets(), 10, "mcq");
        boolean reordered = false;
        // A single shuffle can keep the file order, so up to ten fresh quizzes are played before
        // reordering is judged missing.
        for (int run = 0; run < 10 && !reordered; run++) {
            List<Question> order = play(start(QuizActivity.class, 10, "mcq"), questions, true, true, true, true);
            // Shuffling may reorder the questions but must neither drop nor add any.
            assertEquals(new HashSet<>(questions), new HashSet<>(order));
            reordered = !order.equals(questions);
        }
        assertTrue(reordered);
    }

    @Test
    public void trueFalseQuizOffersTrueAndFalseOnly() {
        ChooseQestType.shuffle = false;
        QuizActivity quiz = start(TrueFalseActivity.class, 1, "tf");
        RadioGroup group = quiz.findViewById(R.id.radio_group);
        assertEquals("True", ((RadioButton) group.getChildAt(0)).getText());
        assertEquals("False", ((RadioButton) group.getChildAt(1)).getText());
        // The third button is hidden for a two-option question.
        assertEquals(View.GONE, group.getChildAt(2).getVisibility());
        play(quiz, Question.load(quiz.getAssets(), 1, "tf"), true, true);
        assertEquals("Final score: 2/2", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void everyCategoryHasBothTypesAndEachPracticeSetMixesChaptersQuestions() {
        for (String type : new String[] {"mcq", "tf"}) {
            Map<String, Integer> chapterOf = new HashMap<>();
            // Chapters 1 to 9 come before sets 10 to 14, so chapterOf is filled before the sets
            // look their questions up in it.
            for (int category = 1; category <= 14; category++) {
                List<Question> questions = Question.load(RuntimeEnvironment.getApplication().getAssets(), category, type);
                assertTrue(category + type, questions.size() >= 2);
                Set<Integer> chapters = new HashSet<>();
                for (Question question : questions) {
                    assertEquals(type.equals("mcq") ? 4 : 2, question.options.length);
                    // The right option must be a valid option number, from 1 to the option count.
                    assertTrue(question.answerNr >= 1 && question.answerNr <= question.options.length);
                    if (category <= 9) {
                        // No question is asked in two chapters.
                        assertEquals(null, chapterOf.put(question.question, category));
                    } else {
                        // Records which chapter owns each set question. A question found in no
                        // chapter adds null.
                        chapters.add(chapterOf.get(question.question));
                    }
                }
                // A set passes only if it draws on at least two chapters and every one of its
                // questions belongs to some chapter.
                assertTrue(category <= 9 || chapters.size() >= 2 && !chapters.contains(null));
            }
        }
    }
}
