/*
 * Turns a role code into its display string from the app's resources, and returns "" for any code
 * it does not know. The two getRole overloads hold the same eight cases and differ only in taking
 * a Context or an Activity. A call with an Activity argument binds to the Activity overload, since
 * that overload is the more specific one. Any change to the cases must therefore be made in both
 * overloads.
 */
package com.sysaren.converters;

import android.app.Activity;
import android.content.Context;

import com.sysaren.R;

public class SwichCases {


    /**
     * A null role throws NullPointerException, because a switch on a String dereferences it.
     */
    public static String getRole(String str_role, Context context) {
        String result = "";
        switch (str_role) {
            case "user":
                result = context.getString(R.string.userRole);
                break;
            case "family":
                result = context.getString(R.string.familyRole);
                break;
            case "mentor":
                result = context.getString(R.string.mentorRole);
                break;
            case "teacher":
                result = context.getString(R.string.teacherRole);
                break;
            case "support":
                result = context.getString(R.string.supportRole);
                break;
            case "educationalInstitutions":
                result = context.getString(R.string.educationalInstitutionsRole);
                break;
            case "schoolBoss":
                result = context.getString(R.string.schoolBossRole);
                break;
            // This case reads R.string.admin, not a string named with the Role suffix like the
            // other cases.
            case "admin":
                result = context.getString(R.string.admin);
                break;
            default:
                result = "";
                break;
        }

        return result;

    }

    /**
     * Holds the same mapping as the Context overload, so the two must be kept in step.
     */
    public static String getRole(String str_role, Activity activity) {
        String result = "";
        switch (str_role) {
            case "user":
                result = activity.getString(R.string.userRole);
                break;
            case "family":
                result = activity.getString(R.string.familyRole);
                break;
            case "mentor":
                result = activity.getString(R.string.mentorRole);
                break;
            case "teacher":
                result = activity.getString(R.string.teacherRole);
                break;
            case "support":
                result = activity.getString(R.string.supportRole);
                break;
            case "educationalInstitutions":
                result = activity.getString(R.string.educationalInstitutionsRole);
                break;
            case "schoolBoss":
                result = activity.getString(R.string.schoolBossRole);
                break;
            case "admin":
                result = activity.getString(R.string.admin);
                break;
            // Unknown codes give an empty string, and so does a code with different casing such as
            // "User".
            default:
                result = "";
                break;
        }

        return result;

    }
}
