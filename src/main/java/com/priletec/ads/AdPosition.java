/*
 * Integer codes that identify where in the game an ad is placed. Each constant has a distinct
 * value from 1 to 16, and callers pass the int rather than the name.
 */
package com.priletec.ads;

public class AdPosition {
    public static final int P_N_STORE_PANEL = 1;
    public static final int P_N_LEVEL_REWARD_PANEL = 2;                    //关卡奖励面板
    public static final int P_N_MORE_ENERGY = 3;                           //看广告加体力
    public static final int P_N_CATEGORY = 4;                              //选择关卡广告
    public static final int P_N_STORE_HOUSE = 5;
    public static final int P_N_MERGE_NEW_CONTAINER = 6;                   //Merge背包广告
    public static final int P_N_SINGLE_DETAIL_TASK = 7;
    public static final int P_N_SELECT_EDIT = 8;
    public static final int P_N_CUSTOME = 9;
    public static final int P_N_SETTING = 10;     //设置页广告
    public static final int P_N_TASK_DETAIL = 11;  //任务详情广告
    public static final int P_N_PHOTO = 12;
    public static final int P_N_LVUP = 13;  //升级界面广告
    public static final int P_N_REWARD_PANEL = 14;
    /**
     * The P_ENTER_ constants share the numbering of the P_N_ ones, so a new position needs the
     * next unused value, 17, to stay unique.
     */
    public static final int P_ENTER_HOUSE = 15;
    public static final int P_ENTER_MERGE = 16;  //进入Merge界面后

}
