/*
 * Holds the app's constant enums, each pairing a constant with one fixed value. Every toString
 * returns that value, not the constant's name: integers through Integer.toString, strings as they
 * are. The folder enum builds absolute paths when the class is initialized.
 */
package com.sysaren.utils;

import android.os.Environment;

public class Util_Enumes {

    /**
     * The view states PICKER_TIME.setChangeStatus switches on. The switch uses the constant
     * itself, so the number matters only where value or toString is read.
     */
    public enum Enum_EDIT_TEXT_ERRORE {
        GONE(0),
        SHOW_TEXT_SUCCESS(1),
        SHOW_TEXT_ERROR(2),
        SUCCESS_BLACK(3);

        public final int value;

        Enum_EDIT_TEXT_ERRORE(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }


    /**
     * Example: yekanbakhnoen_regular.toString() returns "6", not the font name.
     */
    public enum ENUM_FONT {
        yekanbakhnoen_black(1),
        yekanbakhnoen_bold(2),
        yekanbakhnoen_extrablack(3),
        yekanbakhnoen_extrabold(4),
        yekanbakhnoen_light(5),
        yekanbakhnoen_regular(6),
        yekanbakhnoen_semibold(7),
        yekanbakhnoen_thin(8);

        public final int value;

        ENUM_FONT(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    /**
     * Has a single constant, whose value is -1.
     */
    public enum ENUM_CIRCLE_PROGRESS {
        _8Dp(-1);

        public final int value;

        ENUM_CIRCLE_PROGRESS(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    /**
     * The values are codes, not sizes: _16PX holds 1 and _small holds -2.
     */
    public enum ENUM_TEXT_SIZE {
        _small(-2),
        _14PX(-1),
        _16PX(1),
        _17PX(2);

        public final int value;

        ENUM_TEXT_SIZE(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    public enum ENUM_BTN_SIZE {
        _48PX(1),
        _38PX(2);

        public final int value;

        ENUM_BTN_SIZE(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    public enum ENUM_TOGGLE {
        NOTHING(1),
        IS_OK(2),
        IS_Error(3);

        public final int value;

        ENUM_TOGGLE(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    /**
     * Codes 0–7 match the order of the INCOMMING_ group below.
     */
    public enum ENUM_TYPE_MESSAGE {
        MESSAGE(0),
        VOICE(1),
        IMAGE(2),
        VIDEO(3),
        FILE(4),
        CONTACT(5),
        LOCATION(6),
        SOUND(7);

        public final int value;

        ENUM_TYPE_MESSAGE(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    /**
     * Each outgoing code is its incoming counterpart plus 8. For example OUT_IMAGE 10 =
     * INCOMMING_IMAGE 2 + 8. The list markers take 16 and 17.
     */
    public enum ENUM_TYPE_MESSAGE_ADAPTER {
        INCOMMING_MESSAGE(0),
        INCOMMING_VOICE(1),
        INCOMMING_IMAGE(2),
        INCOMMING_VIDEO(3),
        INCOMMING_FILE(4),
        INCOMMING_CONTACT(5),
        INCOMMING_LOCATION(6),
        INCOMMING_SOUND(7),
        OUT_MESSAGE(8),
        OUT_VOICE(9),
        OUT_IMAGE(10),
        OUT_VIDEO(11),
        OUT_FILE(12),
        OUT_CONTACT(13),
        OUT_LOCATION(14),
        OUT_SOUND(15),
        LATEST_MESSAGE(16),
        DATE_GROUP(17);

        public final int value;

        ENUM_TYPE_MESSAGE_ADAPTER(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    /**
     * Carries string tags, not numbers. MESSAGE maps to "text" while the others mirror their own
     * names in lower case.
     */
    public enum ENUM_TYPE_MESSAGE_CHAT {
        IMAGE("image"),
        VIDEO("video"),
        VOICE("voice"),
        MESSAGE("text"),
        FILE("file"),
        LOCATION("location"),
        CONTACT("contact"),
        SOUND("sound"),
        LATEST_MESSAGE("latest_message"),
        DATE_GROUP("date_group");

        public final String value;

        ENUM_TYPE_MESSAGE_CHAT(final String newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * The values follow neither declaration order nor a contiguous range, and no constant holds 1
     * or 3. Compare by value or constant, never by ordinal.
     */
    public enum Enum_Upload_Download_Status {
        NOT_UPLOAD(10),
        START_UPLOADING(9),
        UPLOADING(0),
        UPLOADED(2),
        DOWNLOADING(5),
        START_DOWNLOADING(7),
        NOT_DOWNLOAD(8),
        NOTTING(6),
        DOWNLOADED(4);

        public final int value;

        Enum_Upload_Download_Status(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    public enum Enum_GET_RSULT {
        TAKE_IMAGE(0),
        TAKE_VIDEO(1),
        GALLERY_IMAGE(2);

        public final int value;

        Enum_GET_RSULT(final int newValue) {
            value = newValue;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    /**
     * Each path is the public Pictures directory, converted to a string, plus a fixed relative
     * part ending in "/". Every path is computed once, when the enum class is first initialized.
     */
    public enum ENUM_ADRESS_DEVICE_FOLDERS {
        SEND_VOICES(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/Voices/SendVoices/"),
        GIVE_VOICES(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/Voices/GiveVoices/"),
        SEND_VIDEOS(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/Videos/SendVideos/"),
        GIVE_VIDEOS(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/Videos/GiveVideos/"),
        SEND_IMAGES(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/Images/SendImages/"),
        GIVE_IMAGES(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/Images/GiveImages/"),
        SEND_FILE(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/FILE/SendSound/"),
        GIVE_FILE(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/FILE/GiveSound/"),
        SEND_SOUND(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/SOUND/SendSound/"),
        GIVE_SOUND(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/SOUND/GiveSound/"),
        EXPORT_PDF_FILES(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/Sysaren/EXPORT_PDF_FILES/");

        /**
         * The full absolute path, also returned by toString.
         */
        public final String value;

        ENUM_ADRESS_DEVICE_FOLDERS(final String s) {
            value = s;
        }

        @Override
        public String toString() {
            return value;
        }
    }


}
