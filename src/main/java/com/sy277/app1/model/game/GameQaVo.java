/*
 * Holds fixed counts for the Q&A row; GameQaItemHolder formats the question count, the answer
 * count and playCountStr into one title.
 */
package com.sy277.app1.model.game;

/** The Q&A row of a game's detail (the count is shown as playCountStr). */
public class GameQaVo {
    private final int question_count;
    private final int answer_count;
    /**
     * Already formatted text, shown exactly as given.
     */
    private final String playCountStr;

    public GameQaVo(int question_count, int answer_count, int play_count, String playCountStr, int gameid) {
        this.question_count = question_count;
        this.answer_count = answer_count;
        this.playCountStr = playCountStr;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public String getPlayCountStr() {
        return playCountStr;
    }
}
