package com.brasavan.cccupdated;

/**
 * The true/false quiz: QuizActivity on the "tf" questions, whose two options are True and False.
 */
public class TrueFalseActivity extends QuizActivity {
}
