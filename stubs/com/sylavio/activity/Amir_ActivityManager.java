// Stand-in for the B4A library class com.sylavio.activity.Amir_ActivityManager, written from this project's callers.
package com.sylavio.activity;

/**
 * The handle StartActivity2 passes to a started module's manager_created / intent_updated subs
 * together with the payload. The callers only keep it.
 */
public class Amir_ActivityManager {
}
