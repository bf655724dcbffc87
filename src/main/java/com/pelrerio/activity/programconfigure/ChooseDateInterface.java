/*
 * Callback through which a date chooser returns its result; callers here read elements 0, 1 and 2
 * as year, month and day.
 */
package com.pelrerio.activity.programconfigure;

public interface ChooseDateInterface {
    void sure(int[] date);
}
