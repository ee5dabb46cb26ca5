/*
 * Callback carrying a question id, two int codes, a caption and an edcId.
 */
package com.sysaren.questions;

public interface ClickOnPorsemanPostListener {
    public void onPorsemanPostListener (String questionId, int from, int type, String caption,String edcId);
}
