/*
 * Holds a single comment count, fixed at construction, which DetailCommentTitleHolder formats into
 * the comments title.
 */
package com.sy277.app1.model.game;

/** The comments title row, with the comment count. */
public class DetailCommentTitleVo {
    private final int comment_count;

    public DetailCommentTitleVo(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getComment_count() {
        return comment_count;
    }
}
