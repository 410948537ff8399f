/*
 * Describes one row of the personal center list. The type constant decides whether the row is a
 * blank spacer, the login row or a body row with an icon and left and right text.
 */
package com.privevik.mvp.model.entity;

/**
 * 个人中心界面所需显示的内容
 */
public class MineSetting{

    public final static int ST_LINE_BLANK = 0;

    public final static int ST_LINE_LOGIN = 1;

    public final static int ST_LINE_FEEDBACK = 2;
    public final static int ST_LINE_SETTING = 3;
    public final static int ST_LINE_CLEAR_CACHE = 4;
    public final static int ST_LINE_LANGUAGE = 5;
    public final static int ST_LINE_APP_UPDATE = 6;
    public final static int ST_LINE_APP_RECHARGE = 7;
    public final static int ST_LINE_ACCOUNT_CHANGE = 8;
    public final static int ST_LINE_MY_COMMENTS = 9;
    public final static int ST_LINE_MY_FAVOURRITE_READ = 10;
    public final static int ST_LINE_MY_MESSAGE = 11;
    /**
     * This jumps from 11 to 13. No constant here uses 12.
     */
    public final static int ST_LINE_ABOUTUS  =13;



    /**
     * Stays blank unless a constructor passes another type.
     */
    public int type = ST_LINE_BLANK;


    public int iconRes;
    public String strLeft;
    public String strRight;

    /**
     * For rows without content. iconRes stays 0 and both strings stay null.
     */
    public MineSetting(int type) {
        this.type = type;
    }


    public MineSetting(int type, int iconRes, String left, String right) {
        this.type = type;
        this.iconRes = iconRes;
        this.strLeft = left;
        this.strRight = right;
    }


    public boolean isLogin() {
        return this.type == ST_LINE_LOGIN;
    }

    public boolean isBlank() {
        return this.type == ST_LINE_BLANK;
    }

    /**
     * Treats every value from 2 to 13 as a body row, including 12, which has no constant. Blank
     * (0) and login (1) fall outside this range.
     */
    public boolean isBody() {
        if (this.type >= ST_LINE_FEEDBACK && this.type <= ST_LINE_ABOUTUS) {
            return true;
        }

        return false;
    }

}
