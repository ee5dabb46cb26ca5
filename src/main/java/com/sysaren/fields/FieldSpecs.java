/*
 * Holds one detail section of a field: a drawable resource id, a heading label and the section's
 * body text.
 */
package com.sysaren.fields;

public class FieldSpecs {
    int avatar;
    String title, detail;

    public FieldSpecs(int avatar, String title, String detail) {
        this.avatar = avatar;
        this.title = title;
        this.detail = detail;
    }
}
