package com.sysaren.mentoringProgramsReports.models.CallItem;

/**
 * An entry of a mentor's call list, the list CreatePlanMentorActivity keeps. No field of it is
 * read yet.
 */
public class ItemsItem {
}
