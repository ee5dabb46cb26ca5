/*
 * Declares an empty public class with no fields or methods.
 */
package com.sysaren;

public class DataBindingTriggerClass {
}
