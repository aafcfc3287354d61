/*
 * Serializable holder of an int question, a customQuestion string and an answer. Both strings are
 * String parameters, so swapping them at a call site still compiles.
 */
package app.data;

import java.io.Serializable;

public final class Question implements Serializable {

    public final int question;
    public final String customQuestion;
    public final String answer;

    /**
     * Every new question starts at id 1; question, customQuestion and answer cannot change.
     */
    public int id = 1;

    public Question(int question, String customQuestion, String answer) {
        this.question = question;
        this.answer = answer;
        this.customQuestion = customQuestion;
    }
}
