package com.sy277.app1.model.main.recommend;

/**
 * The entrance row.
 */
public class EnterVo {
}
