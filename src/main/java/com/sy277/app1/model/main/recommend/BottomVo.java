package com.sy277.app1.model.main.recommend;

/**
 * The footer row.
 */
public class BottomVo {
}
