/*
 * Callback for marking an answer selected (true) or unselected (false).
 */
package com.sysaren.questions;

public interface ClickOnPorsemanAnswerListener {
     void onPorsemanAnswerListener(String questionId, String answerId, String caption,boolean select);
}
