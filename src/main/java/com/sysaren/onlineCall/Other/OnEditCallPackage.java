/*
 * Callback that receives a package id and the JSON of its edited fields.
 */
package com.sysaren.onlineCall.Other;

import org.json.JSONObject;

public interface OnEditCallPackage {
    void OnEdit(String id,JSONObject object);
}
