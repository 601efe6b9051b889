/*
 * Plain data holder with only public mutable fields and no methods, so each String starts as null,
 * each int as 0 and the boolean as false until a caller assigns them.
 */
package com.bean;

public class BeanRemoteConfig {
    public String iC;
    public String n_bottom_1;
    public String n_bottom_2;

    public String n_center_1;
    public String n_center_2;
    public String n_center_3;
    public String n_center_4;
    public String n_center_5;
    public String n_center_6;

    public String n_back_up_idList;
    public String inter_idList;
    public String splash_idList;//启动页广告id配置
    public String reward_idList;//激励视频广告id配置
    public int aev;
    /**
     * Each n_center_N, n_bottom_N and n_drop_down string field has a matching int field with the
     * _fsr suffix.
     */
    public int n_center_1_fsr;
    public int n_center_2_fsr;
    public int n_center_3_fsr;
    public int n_center_4_fsr;
    public int n_center_5_fsr;
    public int n_center_6_fsr;
    public String n_drop_down;
    public String n_drop_down_lvup;
    public int n_drop_down_fsr;
    public int n_drop_down_lvup_fsr;
    public int n_bottom_1_fsr;
    public int n_bottom_2_fsr;
    public int fc_lvup;

    //插屏广告展示开关
    public boolean isShowInter;

}
