/*
 * Two static flags that screens share; they last until reset, so tests clear both before each run.
 */
package com.example.app_advertise.AddUtils_1;

/**
 * Flags that a closing screen sets for StartActivity to read when it resumes.
 */
public class Datas {
    public static boolean is_from_dialog_back = false;
    public static boolean is_from_back = false;
}
