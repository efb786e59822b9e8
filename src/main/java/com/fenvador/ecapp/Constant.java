/*
 * Gathers the app's shared literals in one class of static fields, with no methods. It holds
 * server base addresses, the result codes the server answers with, keys for extras and push
 * payloads, integer codes that act as enumerations, HTML format templates for String.format, and
 * numeric limits. Final primitive and String fields with literal values are compile-time constants
 * that Java copies into each class that reads them, so changing one takes effect only after those
 * callers are recompiled. Three fields are not final, and Integer fields are not compile-time
 * constants.
 */
package com.fenvador.ecapp;

public class Constant {

    /**
     * Both base addresses end in a slash, so relative endpoint paths joined onto them form one
     * valid path without a doubled or missing separator.
     */
    public static final String API_BASE_URL = "https://admin.appvendor.example/api/";
    public static final String API_GOOGLE_PAYMENT_BASE_URL = "https://backend.appvendor.example/api/";

    /**
     * These are the integer forms of a boolean flag, 1 for true and 0 for false; compare against
     * them rather than using Java booleans where a field holds this flag.
     */
    public static final int API_VALUE_TRUE = 1;
    public static final int API_VALUE_FALSE = 0;

    /**
     * Result codes are four-character Strings, so they must be compared with equals, not ==,
     * against the code read from a response.
     */
    public static final String API_RESULT_SUCCESS = "0000";
    public static final String API_RESULT_EMAIL_NO_VERIFY = "3000";
    public static final String API_RESULT_EMAIL_HAS_VERIFY = "3001";
    /**
     * The String "2001" here and the int RESULT_NO_DATA further down hold the same number in
     * different types. Comparing one with the other needs Integer.parseInt or String.valueOf
     * first.
     */
    public static final String API_RESULT_NO_RESULT = "2001";
    public static final String API_RESULT_PHONE_HAS_VERIFY = "3003";
    public static final String API_RESULT_EMAIL_AND_PHONE_HAS_VERIFY = "3004";
    public static final String API_RESULT_MEMBER_WAS_DELETED = "6969";
    public static final String API_RESULT_WRONG_VERIFY_CODE = "4007";
    public static final String API_RESULT_SEND_COUNT_LIMIT = "5012";
    public static final String API_RESULT_COOL_DOWN = "4015";
    public static final String API_RESULT_EMAIL_WAS_REGISTERED = "5005";
    public static final String API_RESULT_WEJO_POINT_NOT_ENOUGH = "5007";
    public static final String API_RESULT_LOGIN_SUCCESS_GO_VERIFY = "3005";
    public static final String API_RESULT_CALL_WEJO_POINT_CALCULATION_IN_PROGRESS = "5027";
    public static final String API_RESULT_BEFORE_CALL_CHECK_WEJO_POINT_NOT_ENOUGH = "5028";
    public static final String API_RESULT_EXCHANGE_DATE_CODE_ERROR = "5021";
    public static final String API_RESULT_EXCHANGE_DATE_CODE_ERROR_BLOCKED = "5022";
    public static final String API_RESULT_MSG_PAYMENT_PENDING = "3006";

    public static final String API_PARAM_SORT_CREATE_AT = "created_at";
    public static final int API_PARAM_IS_SUBSCRIBED_TRUE = 1;

    public static final int API_TYPE_LOGIN_OTP = 2;
    public static final int API_TYPE_REGISTER_OTP = 1;
    public static final int API_TYPE_POST_IS_SEND_REWARD_TRUE = 1;
    public static final int API_TYPE_POST_IS_SENT_REWARD_FALSE = 0;

    /**
     * These are key names and type values for reading push message fields. PUSH_TYPE holds the
     * same text "type" as NOTIFICATION_TYPE below, so both name one entry.
     */
    public static final String PUSH_TITLE = "title";
    public static final String PUSH_MESSAGE = "message";
    public static final String PUSH_REJECT_JOIN_SIGNUP_BEAN = "reject_join_signup_bean";
    public static final String PUSH_TYPE = "type";
    public static final String PUSH_TYPE_SIGN_UP_JOIN = "signUpJoin";
    public static final String PUSH_TYPE_REJECT_JOIN_SIGNUP = "rejectJoinSignUp";
    public static final String PUSH_TYPE_CALL = "call";

    public static final String MULTI_PART_FORM_DATA_TYPE = "multipart/form-data";

    public static final String FOLDER_NAME = "folder";
    public static final String NO_DATA = "no-data";
    public static final String BODY_SEND_IMAGE_MESSAGE = "image_holder";
    public static final String BODY_SEND_AUDIO_MESSAGE = "audio_holder";

    public static final String IS_DEEP_LINK = "is_deep_link";
    /**
     * These are the age and height bounds. MIN_AGE and MAX_AGE give the range 18 to 99, and
     * MIN_HEIGHT and MAX_HEIGHT give 140 to 200.
     */
    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 99;
    public static final int MIN_HEIGHT = 140;
    public static final int MAX_HEIGHT = 200;
    public static final int RESULT_NO_DATA = 2001;
    public static final int MEN = 0;
    public static final int WOMAN = 1;

    /**
     * These report codes run from 1 to 5, one value per code, so a code read back maps to a single
     * constant.
     */
    public static final int REPORT_CHAT = 1;
    public static final int REPORT_FIND = 2;
    public static final int REPORT_PERSONAL_PEGE = 3;
    public static final int REPORT_JOIN = 4;
    public static final int REPORT_WALL = 5;

    public static final String SERVICE_URL = "https://appvendor.example/service-terms";
    public static final String PRIVACY_URL = "https://appvendor.example/service-terms";
    public static final String PAID_URL = "https://appvendor.example/payment-terms";

    public static final String CHAT_RELOAD = "chat_reload";
    public static final String SHOW_REGISTER_ALERT = "show_registar_alert";
    /**
     * Permission types are the Strings "0", "1" and "2", not ints, so they compare with equals.
     */
    public static final String PERMISSION_TYPE_OPEN = "0";
    public static final String PERMISSION_TYPE_PRIVATE = "1";
    public static final String PERMISSION_TYPE_SUBSCRIPTION = "2";

    public static final String HUAWEI = "Huawei";

    public static final String ACCOUNT_DATA = "account_data";
    /**
     * EMAIL_VALUE holds the same text as REGISTER_BEAN, "register_bean". Used as keys in one
     * Bundle or Intent, the two address the same entry, and a later put replaces an earlier one.
     */
    public static final String EMAIL_VALUE = "register_bean";


    public static final String KEY_AUTO_LINK_URL = "url";

    public static final String KEY_WALL_TYPE = "wall_type";
    public static final String KEY_IS_SHOW_MY_INFO = "is_show_my_jo";

    /**
     * DEFAULT_PAGE_LIMIT is the String "20", while DEFAULT_PAGE is the int 1. Code that needs a
     * numeric limit has to parse it.
     */
    public static final String DEFAULT_PAGE_LIMIT = "20";
    public static final int DEFAULT_PAGE = 1;
    public static final int MIN_CALENDAR_YEAR = 1963;
    public static final int DEFAULT_CALENDAR_YEAR = 2000;
    /**
     * A month value of 0 follows the zero-based month numbering that java.util.Calendar uses,
     * where 0 is January. With the year and day defaults the initial date is 2000, month 0, day 1,
     * and the year floor is 1963.
     */
    public static final int MIN_CALENDAR_MONTH = 0;
    public static final int DEFAULT_CALENDAR_MONTH = 0;
    public static final int MIN_CALENDAR_DAY = 1;
    public static final int DEFAULT_CALENDAR_DAY = 1;
    /**
     * -1 stands for no option chosen. It lies outside the zero-based range of list positions.
     */
    public static final int OPTION_NO_CHOOSE = -1;

    /**
     * The doubled backslashes are Java escapes. At run time the event name reads
     * App\Events\MessageCreated, with single backslashes, and the call event name has the same
     * form.
     */
    public static final String SOCKET_MESSAGE_LISTEN_NAME = "App\\Events\\MessageCreated";
    public static final String SOCKET_CALL_LISTEN_NAME = "App\\Events\\CallNotification";
    public static final String SOCKET_CALL_EVENT_TYPE_INVITE = "invite";
    public static final String SOCKET_CALL_EVENT_TYPE_REJECTED = "rejected";
    public static final String SOCKET_CALL_EVENT_TYPE_CANCELLED = "cancelled";
    public static final String SOCKET_CALL_EVENT_TYPE_INCOMING = "incoming";
    public static final String SOCKET_CALL_EVENT_TYPE_ENDED = "ended";
    public static final String SOCKET_CALL_EVENT_TYPE_TIMEOUT = "timeout";


    /**
     * String message kinds (text, image, voice) and int message types (0 to 11) are two separate
     * codings. Each int from 0 to 11 is used once, so a type value maps to exactly one constant.
     */
    public static final String MESSAGE_TYPE_TEXT = "text";
    public static final String MESSAGE_TYPE_IMAGE = "image";
    public static final String MESSAGE_TYPE_VOICE = "voice";
    public static final int MESSAGE_TYPE_NORMAL = 0;
    public static final int MESSAGE_TYPE_EVENT_JO = 1;
    public static final int MESSAGE_TYPE_ARTICLE = 2;
    public static final int MESSAGE_TYPE_EVENT_UNLOCK = 3;
    public static final int MESSAGE_TYPE_AUDIO = 4;
    public static final int MESSAGE_TYPE_EVENT_REQUEST_VISIBLE = 5;
    public static final int MESSAGE_TYPE_EVENT_REQUEST_GONE = 6;
    public static final int MESSAGE_TYPE_GUARANTEED_JO = 7;
    public static final int MESSAGE_TYPE_CALL_REQUEST_VISIBLE = 8;
    public static final int MESSAGE_TYPE_CALL_SYSTEM_TEXT = 9;
    public static final int MESSAGE_TYPE_WITH_CALL_ICON = 10;
    public static final int MESSAGE_TYPE_CALL_REQUEST_GONE = 11;


    /**
     * Thumbnail display modes are negative (-1, -2, -3), while IMAGE_PRIVACY and IMAGE_NORMAL are
     * 0 and 1. Values from the two sets never collide, so code can tell which set a value came
     * from.
     */
    public static final int THUMB_DISPLAY_PRIVACY = -1;
    public static final int THUMB_DISPLAY_NORMAL_MODE = -2;
    public static final int THUMB_DISPLAY_SECRECTED_MODE = -3;

    public static final int IMAGE_PRIVACY = 0;
    public static final int IMAGE_NORMAL = 1;

    public static final int DIALOG_HIGHLIGHT_TYPE_NONE = 0;
    public static final int DIALOG_HIGHLIGHT_TYPE_LEFT = 1;
    public static final int DIALOG_HIGHLIGHT_TYPE_RIGHT = 2;
    /**
     * The country and relation separators are the same middle-dot character.
     */
    public static final String DEFAULT_COUNTRY_SPLIT_DOT = "·";
    public static final String DEFAULT_RELATION_SPLIT_DOT = "·";

    /**
     * Takes two arguments: the first appears as plain text, and the second is wrapped in a red
     * font tag before the star. For example, String.format(JO_STAR_FORMAT, "Level ", "12") gives
     * Level <font color="#F73C3C">12</font>★. The result is HTML markup, not plain text.
     */
    public static final String JO_STAR_FORMAT = "%s<font color=\"#F73C3C\">%s</font>★";
    /**
     * Takes three arguments: plain text, a red value, then a yellow value after the star,
     * separated by spaces. Passing fewer than three arguments makes String.format throw
     * MissingFormatArgumentException.
     */
    public static final String GUARANTEED_JO_STAR_FORMAT = "%s <font color=\"#F73C3C\">%s</font> ★ <font color=\"#FFC400\">%s</font>";
    /**
     * The second argument is underlined and coloured, and the first stays plain.
     */
    public static final String PRIVACY_FORMAT = "%s<u><font color=\"#A22299\">%s</font></u>";
    public static final String REGISTERED_GUARANTEED_JO_FORMAT = "<font color=\"#FFC400\">%s</font>";

    public static final int JO_TOTAL_HOURS = 99;

    public static final String FEED_ID = "feed_id";
    public static final String MEMBER_ID = "member_id";

    public static final String BUNDLE_DATA = "bundle_data";
    public static final String BUNDLE_IS_GUARANTEED_JO = "bundle_is_guaranteed_jo";
    public static final String BUNDLE_TAG_DATA = "tag_data";

    public static final String DISPLAY_URL = "display_url";
    public static final String DISPLAY_PRIVACY = "display_privacy";
    public static final String DISPLAY_MEMBER = "display_member";
    public static final String DISPLAY_TYPE = "display_type";

    public static final int CHAT_BONUS_DISABLED = 0;
    public static final int CHAT_BONUS_ENABLED = 1;

    public static final String BLOCK_MEMBER_ID = "block_member_id";

    public static final String REGISTER_MAIL = "register_mail";
    public static final String REGISTER_MAIL_VERIFY_ID = "register_mail_verify_id";
    public static final String REGISTER_IS_VERIFY_PHONE = "register_is_verify_phone";

    public static final String REGISTER_BEAN = "register_bean";
    public static final String KEY_FIND_FILTER = "key_find_filter";
    public static final String BUNDLE_MEMBER_IS_LIKE = "bundle_member_is_like";
    public static final String BUNDLE_TITLE = "bundle_title";
    public static final String BUNDLE_MEMBER_HAS_SUBSCRIBE = "bundle_member_has_subscribe";

    public static final String KEY_SEARCH_CHAT_ROOM = "key_search_chat_room";
    public static final String KEY_SEARCH_KEYWORD = "key_search_keyword";
    public static final String KEY_JOIN_ID = "key_join_id";

    public static final String KEY_SEARCH_MESSAGE = "key_search_message";
    public static final String WALL_DISPLAY_ID = "wall_display_id";

    public static final String IS_FROM_CHAT_ROOM = "is_from_chat_room";

    public static final String KEY_EDIT_TYPE = "edit_type";
    public static final String KEY_EDIT_RATAR_ID = "key_edit_ratar_id";
    public static final String KEY_EDIT_RATAR_CONTENT = "key_edit_ratar_content";

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_CONTENT = "alert";
    public static final String NOTIFICATION_TYPE = "type";
    public static final String NOTIFICATION_TARGET_ID = "targetId";

    /**
     * These are fixed Chinese-language notification texts. Any equality check against them must
     * match character for character, including the full-width punctuation.
     */
    public static final String NOTIFICATION_STRING_START_SUBSCRIBE = "已開始訂閱你";
    public static final String NOTIFICATION_STRING_CANCEL_SUBSCRIBE = "已取消你的訂閱";
    public static final String NOTIFICATION_STRING_REJECT_OR_BLOCK = "已終止你的訂閱並退還當月費用";
    public static final String NOTIFICATION_STRING_RESUME_SUBSCRIBE = "已恢復對你的訂閱";
    public static final String NOTIFICATION_STRING_REPORT_SUCCESS = "感謝你的檢舉，已封帳號";


    public static final String UPLOAD_IMAGE_COUNT = "upload_image_count";
    public static final int UPLOAD_IMAGE_LIMIT = 50;

    /**
     * The region codes are boxed Integers, and ALL is null. Unboxing API_REGION_TYPE_ALL into an
     * int throws NullPointerException, so it has to stay an Integer on any path where it can
     * appear.
     */
    public static final Integer API_REGION_TYPE_ALL = null;
    public static final Integer API_REGION_TYPE_NORTH = 1;
    public static final Integer API_REGION_TYPE_CENTRAL = 2;
    public static final Integer API_REGION_TYPE_SOUTH = 3;
    public static final Integer API_REGION_TYPE_WEST = 4;

    /**
     * The first argument appears in a yellow font tag, and the second follows it as plain text.
     * For example, String.format(REWARD_FORMAT, "300", " points") gives <font
     * color="#FFFF00">300</font> points.
     */
    public static final String REWARD_FORMAT = "<font color=\"#FFFF00\">%s</font>%s";

    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIND_NEIGHBORS = 1;
    public static final int TYPE_FIND_NICE_CHAT = 2;
    public static final int TYPE_FIND_NEW_PEOPLE = 3;

    /**
     * These area codes are plain ints with ALL as 0. They differ from the API_REGION_TYPE set,
     * which uses null for all and 4 for a different region name, so values from the two sets are
     * not interchangeable.
     */
    public static final int TYPE_NORTH_AREA = 1;
    public static final int TYPE_MIDDLE_AREA = 2;
    public static final int TYPE_SOUTH_AREA = 3;
    public static final int TYPE_EAST_AREA = 4;
    public static final int TYPE_ALL_AREA = 0;

    public static final int TYPE_FEED_PHOTO = 1;
    public static final int TYPE_FEED_VOICE = 2;

    public static final int TYPE_CHAT = 0;
    public static final int TYPE_WALL = 1;

    /**
     * These are latitude and longitude in decimal degrees for a point in Taipei.
     */
    public static final double TAIPEI_LAT = 25.105497;
    public static final double TAIPEI_LONG = 121.597366;

    public static final int TYPE_JOIN_MODEL_GUARANTEED = 1;
    public static final int TYPE_JOIN_MODEL_NORMAL = 0;

    public static final int TYPE_KEYBOARD = 1;
    public static final int TYPE_RECORD = 2;

    public static final int TYPE_FORCED_UPDATE = 1;
    public static final int TYPE_RECOMMEND_UPDATE = 2;

    /**
     * The notice type codes run from 0 to 19 but skip 1 and 5. TYPE_NOTICES_BACK_POINT, declared
     * further down, is also 1.
     */
    public static final int TYPE_NOTICES_NORMAL = 0;
    public static final int TYPE_NOTICES_TEN_PEOPLE = 2;
    public static final int TYPE_NOTICES_100_DOLLARS = 3;
    public static final int TYPE_NOTICES_300_DOLLARS = 4;
    public static final int TYPE_NOTICES_OVER_100_COMMENT_50_DOLLARS = 6;
    public static final int TYPE_INTERACTIVE_AND_CHAT_BONUS = 7;
    public static final int TYPE_SIGNUP_YOUR_GUARANTEED_JO = 8;
    public static final int TYPE_INCREASE_FANS_BONUS = 9;
    public static final int TYPE_NOTICES_GUARANTEED_JO_1HR = 10;
    public static final int TYPE_NOTICES_GUARANTEED_JO_168HR = 11;

    public static final int TYPE_NOTICES_COOL_PROFILE = 12;
    public static final int TYPE_NOTICES_PHOTO_UPLOAD = 13;
    public static final int TYPE_NOTICES_LOCATION_FILL = 14;
    public static final int TYPE_NOTICES_MALE_GUARANTEED_JO_EXPIRE = 15;
    public static final int TYPE_NOTICES_FEMALE_GUARANTEED_JO_EXPIRE = 16;
    public static final int TYPE_NOTICES_JO_EXPIRED = 17;
    public static final int TYPE_REVIEW_CONFIRM_JOIN = 18;

    public static final int TYPE_NOTICES_FIRST_CHAT_BONUS_MONEY = 19;


    public static final String BUNDLE_CALL_CALL_DATA = "bundle_call_data";
    public static final String BUNDLE_CALL_RECORD_ID = "bundle_call_record_id";

    public static final String BUNDLE_WEJO_POINT_COST = "bundle_wejo_point_cost";

    /**
     * The join star values are an initial 12, inside a range from 8 to 50. The fan count bounds
     * are 1000 to 5000, with a divisor of 100.
     */
    public static final int CREATE_JOIN_STAR = 12;
    public static final int MIN_JOIN_STAR = 8;
    public static final int MAX_JOIN_STAR = 50;

    public static final int MAX_JOIN_STAR_FANS_COUNT = 5000;
    public static final int MIN_JOIN_STAR_FANS_COUNT = 1000;

    public static final int FANS_COUNT_TO_JOIN_STAR_DIV_RATE = 100;

    /**
     * The blur sampling levels rise from 2 to 60 as the level number goes up.
     */
    public static final int BLUR_SAMPLING_LEVEL_1 = 2;
    public static final int BLUR_SAMPLING_LEVEL_2 = 7;
    public static final int BLUR_SAMPLING_LEVEL_3 = 10;
    public static final int BLUR_SAMPLING_LEVEL_4 = 20;
    public static final int BLUR_SAMPLING_LEVEL_5 = 60;

    /**
     * These show-up states run from 0 to 3, with 0 as not coming.
     */
    public static final int TYPE_SHOW_UP_NOT_COMING = 0;
    public static final int TYPE_SHOW_UP_ARRIVED = 1;
    public static final int TYPE_SHOW_UP_HAS_REJECTED = 2;
    public static final int TYPE_SHOW_UP_HAS_EXPIRED = 3;

    /**
     * These withdraw states run from 0 to 3, with 3 meaning no application.
     */
    public static final int WITHDRAW_APPLYING = 0;
    public static final int WITHDRAW_APPLYED = 1;
    public static final int WITHDRAW_TRANSFER = 2;
    public static final int WITHDRAW_NONAPPLY = 3;

    /**
     * SHOW_ACTION_TYPE lacks final, so it is not a compile-time constant, cannot serve as a switch
     * case label and can be reassigned at run time. IMAGE_DATA_ARRAY and IMAGE_DATA below are
     * declared the same way.
     */
    public static String SHOW_ACTION_TYPE = "show_action_teyp";

    public static final int DISABLED_DAILY_SIGN_IN_FANS_COUNT = 500;

    public static final int ENABLED_CHAT_BONUS_FANS_COUNT = 500;
    public static final int ENABLED_GUARANTEED_JO_FANS_COUNT = 250;

    public static String IMAGE_DATA_ARRAY = "image_data_array";

    public static String IMAGE_DATA = "image_data";

    public static final int TYPE_NOTICES_BACK_POINT = 1;

    public static final String PUSH_TYPE_CALL_INVITE = "callInvite";
    public static final String PUSH_TYPE_CALL_ACCEPT = "callAccept";

    public static final String AUTO_LINK_URL = "https://appvendor.example/url_check";

    public static final String BUNDLE_SHOW_MY_FEED = "show_my_feed";

    /**
     * Both deep link prefixes end in a slash, so appending an identifier directly produces the
     * final path segment.
     */
    public static final String DEEP_LINK_ANDROID = "https://appvendor.example/profile/android/";
    public static final String DEEP_LINK_IOS = "https://appvendor.example/profile/ios/";

    public static final int MIN_APPLY_REWARD = 3000;

    /**
     * The chat filter codes and the strike-up age codes share the values 1, 2 and 3 for the same
     * three age bands.
     */
    public static final int CHAT_FILTER_AGE_18_25 = 1;
    public static final int CHAT_FILTER_AAGE_26_34 = 2;
    public static final int CHAT_FILTER_AGE_35_PLUS = 3;

    public static final int STRIKE_UP_CHOOSE_AGE_18_25 = 1;
    public static final int STRIKE_UP_CHOOSE_AGE_26_34 = 2;
    public static final int STRIKE_UP_CHOOSE_AGE_35_PLUS = 3;

    /**
     * STRIKE_UP_COUNT_LIMIT is the limit of 3 that the strike-up feature is named for.
     */
    public static final int STRIKE_UP_COUNT_LIMIT = 3;

    public static final int VIP_USER = 2;

    /**
     * These member tag types run from 0 to 7, each value used once, with 0 as a normal member.
     */
    public static final int TAG_TYPE_NORMAL_MEMBER = 0;
    public static final int TAG_TYPE_BIG_POINTS_USER = 1;
    public static final int TAG_TYPE_SUBSCRIBE_YOU = 2;

    public static final int TAG_TYPE_VIP = 3;
    public static final int TAG_TYPE_REPORTED = 4;
    public static final int TAG_TYPE_NEWBIE = 5;
    public static final int TAG_TYPE_DIAMOND_GODDESS = 6;
    public static final int TAG_TYPE_FAST_RESPONDER = 7;

}
