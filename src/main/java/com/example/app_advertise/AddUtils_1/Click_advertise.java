/*
 * Holds a set of public static int values, each starting between 0 and 3, that any class can read
 * or overwrite at run time; the class has no methods or logic of its own.
 */
package com.example.app_advertise.AddUtils_1;

public class Click_advertise {

    /**
     * Dialog_native and dialog_native are separate fields because Java names are case-sensitive,
     * and they start at 0 and 3 respectively.
     */
    public static int Dialog_native = 0;
    public static int main_inter3 = 3;
    public static int main_inter2 = 1;
    public static int main_inter4 = 2;
    public static int splash_sc_sd_banner = 1;
    public static int splash_sc_ad_banner = 2;
    public static int fabric_gsm_banner = 2;
    public static int yarn_count_banner = 2;
    public static int intreset_banner = 1;
    public static int defult_banner = 0;
    public static int final_rate_banner = 0;
    public static int yarn_weight_banner = 1;
    public static int yarn_length_banner = 3;
    public static int yarn_converter_banner = 0;
    public static int main_banner = 2;
    public static int main_inter = 3;
    public static int main_inter1 = 0;
    public static int main_inter5 = 1;
    public static int fabric_weight_banner = 3;
    public static int splash_sc_ad_inter = 0;
    public static int default_native = 0;
    public static int native_default = 0;
    public static int splashsc_sd_native = 2;
    public static int Splash_native = 2;
    public static int dialog_native = 3;
    public static int inter_default = 0;



}
