/*
 * Shared string keys, int codes and date patterns, plus one helper that rewrites a UTC timestamp
 * string in the device's local time using a given pattern. Apart from convertInLocalTime,
 * everything here is a compile-time constant, so values that repeat in AppCommon or AppPref are
 * separate constants that merely share text or numbers.
 */
package com.obvotec.audiostatus.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Params {

    public static final String TOKEN = "Token";
    public static final String USERID = "UserId";

    public static final String TITLE = "title";
    public static final String TYPE = "type";

    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_TYPE = "category_type";
    public static final String SUBCATEGORY_ID = "subcategory_id";
    public static final String PAGE_NO = "page_no";


    public static final String FACEBOOK = "facebook";
    public static final String TWITTER = "twitter";
    public static final String INSTAGRAM = "instagram";

    /**
     * In these patterns month and day have no zero padding and the year has four digits; the full
     * form adds a 12-hour clock hour, two-digit minutes and an AM/PM marker.
     */
    public static final String DATE_FORMAT = "M/d/yyyy";
    public static final String FULL_DATE_FORMAT = "M/d/yyyy h:mm a";

    public static final String USER_NAME = "user_name";
    public static final String USER_PASSWORD = "user_password";


    public static final String USER_FULLNAME = "user_fullname";
    public static final String USER_IMAGE = "user_image";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_GENDER = "user_gender";
    public static final String USER_DOB = "user_dob";
    public static final String USER_CIVIL_STATE = "user_civil_state";
    public static final String USER_COUNTRY = "user_country";
    public static final String USER_CITY = "user_city";
    public static final String USER_ADDRESS = "user_address";
    public static final String USER_PASSPORT_ID = "user_passport_id";
    public static final String USER_SOCIAL_NAMES = "user_social_names";
    public static final String USER_UNIQUE_ID = "user_unique_ID";
    public static final String USER_ACADEMIC = "user_academic";

    public static final String OLD_PASSWORD = "old_password";
    public static final String NEW_PASSWORD = "new_password";

    /**
     * The same text as AppPref.DEVICE_TOKEN.
     */
    public static final String DEVICE_TOKEN = "device_token";
    public static final String DEVICE_TYPE = "device_type";

    public static final int CORRECT = 1;
    public static final int WRONG = 0;

    public static final int FILTER = 100;
    public static final String USER_DATA = "user_data";
    /**
     * 202 is also the value of AppCommon.REDIRECT, so a code check alone can't tell the two apart.
     */
    public static final int MY_DIPLOMA = 202;
    public static final String EDIT_PROFILE = "edit_profile";
    public static final String APPROVED = "approved";
    public static final String REJECT = "reject";
    public static final String NOT_APPLIED = "not_applied";
    public static final String PENDING = "pending";
    public static final String SEARCH = "search";
    public static final String SUB_CAL_LIST = "sub_cal_list";
    public static final String COURSE_LIST = "course_list";
    public static final String COURSE_ID = "course_id";
    public static final String COURSE_NAME = "course_name";
    public static final String EMPTY = "empty";
    public static final String COURSE_DETAIL = "course_detail";
    public static final String IS_START_COURSE = "is_start_course";
    public static final String SORT_BY = "sort_by";
    public static final String TALENT_TYPE = "talent_type";
    public static final String PRICE_SORT = "price_sort";
    public static final String RATING_SORT = "rating_sort";
    public static final String DURATION_SORT = "duration_sort";
    public static final String NO_PEOPLE = "no_people";
    public static final String PRO = "pro";
    public static final String NORMAL = "normal";
    /**
     * 201 is also the value of AppCommon.REFRESH, so a code check alone can't tell the two apart.
     */
    public static final int RATE_COURSE = 201;
    public static final String STAR_RATING = "star_rating";
    public static final String REVIEW_MSG = "review_msg";
    /**
     * This REFRESH is 200, not the 201 of AppCommon.REFRESH, so the two names are not
     * interchangeable.
     */
    public static final int REFRESH = 200;
    public static final String QUIZ_LIST = "quiz_list";
    public static final String EXAM_TYPE = "exam_type";
    public static final String START_COURSE = "start_course";
    public static final String VIDEO_TOTAL_DURATION = "video_total_duration";
    public static final String VIDEO_URL = "video_url";
    public static final String TEST_TYPE_VIDEO = "video";
    public static final String RIGHT_ANSWER = "right_answer";
    public static final String WRONG_ANSWER = "wrong_answer";
    public static final String EXTRA_VIDEO_PATH = "extra_video_path";
    public static final String TEST_TYPE_IMAGE = "image";
    public static final String TEST_TYPE_QUIZ = "quiz";
    public static final String ACCEPT = "accept";
    public static final int ABOUT = 204;
    public static final int TAKE_TEST = 203;
    public static final String DRAWER_FONT = "raleway_regular.ttf";
    public static final String DATE = "date";
    public static final String SOURCE = "source";
    public static final String AMOUNT = "amount";


    /**
     * The input must match yyyy-MM-dd HH:mm:ss and is read as UTC, while the output formatter
     * keeps the device's default zone, so the same instant comes out as local time. For example,
     * 10:30:00 on a device at UTC+2 formats with h:mm a as 12:30 PM. Both formatters are created
     * per call, so threads never share one.
     */
    public static String convertInLocalTime(String date, String dateformat) throws ParseException {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat(dateformat);
        try {
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A parse failure is caught below, so callers get an empty string rather than an
            // exception.
            Date date1 = f.parse(date);
            f.setTimeZone(TimeZone.getDefault());

            return format.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
