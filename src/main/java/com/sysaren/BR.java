/*
 * Holds a fixed set of public int constants, one per name, numbered upward from zero.
 */
package com.sysaren;

public class BR {
 /**
  * _all takes zero, and the other names follow in alphabetical order with consecutive values from
  * 1 to 16.
  */
 public static final int _all = 0;
 public static final int academy = 1;
 public static final int academyData = 2;
 public static final int dataModel = 3;
 public static final int family = 4;
 public static final int familyData = 5;
 public static final int mentor = 6;
 public static final int mentorData = 7;
 public static final int playerControllerViewModel = 8;
 public static final int school = 9;
 public static final int schoolData = 10;
 public static final int student = 11;
 public static final int studentData = 12;
 public static final int support = 13;
 public static final int supportData = 14;
 public static final int teacher = 15;
 public static final int teacherData = 16;
}
