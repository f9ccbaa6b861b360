package com.brasavan.cccupdated;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One quiz question. All of them ship in assets/questions.txt, a line each:
 * categories|type|right option|question|options, where categories lists the chapter (1 to 9) and
 * the practice set (10 to 14) that ask it, and type is "mcq" or "tf".
 */
public class Question {

    public final String question;
    public final String[] options;
    /** The right option, counted from 1. */
    public final int answerNr;

    public Question(String question, String[] options, int answerNr) {
        this.question = question;
        this.options = options;
        this.answerNr = answerNr;
    }

    /** The questions of one category and type, in the file's order. */
    public static List<Question> load(AssetManager assets, int categoryID, String difficulty) {
        List<Question> questions = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(assets.open("questions.txt"), StandardCharsets.UTF_8))) {
            // The file is read again on every call.
            for (String line; (line = reader.readLine()) != null; ) {
                // split takes a regex, so the bar is escaped. Every line needs two fields, a
                // matching one four.
                String[] fields = line.split("\\|");
                if (fields[1].equals(difficulty)
                        && Arrays.asList(fields[0].split(",")).contains(String.valueOf(categoryID))) {
                    questions.add(new Question(fields[3], Arrays.copyOfRange(fields, 4, fields.length),
                            Integer.parseInt(fields[2])));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return questions;
    }
}
