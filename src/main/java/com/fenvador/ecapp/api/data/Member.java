/*
 * Serves both as parsed profile data and as the Member Room table keyed by member_id. The same
 * class is embedded in Conversation, stored inside Friend, extended by FindMember and Fans, and
 * held by Feed, JoSign and others. Every private field has a getter and a setter, which Room needs
 * to read and write it. Each field except member_memo is one column, so a field added, removed or
 * renamed here changes the Member table, the FindMember table and Conversation's to_user_ columns.
 * Because it is Serializable, serializing an instance writes all its fields, including the images,
 * the join and the memo.
 */
package com.fenvador.ecapp.api.data;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvador.ecapp.db.DataConverters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A member's profile as the API returns it and as the Member table stores it. Lists and the
 * join are stored as JSON text through DataConverters; the memo is embedded.
 */
@Entity
@TypeConverters(DataConverters.class)
public class Member implements Serializable {

    /**
     * member_id is the primary key here and, by inheritance, in FindMember. Under Conversation's
     * embedding it is only the to_user_member_id column.
     */
    @PrimaryKey
    private int member_id;

    private String member_name;

    private String member_avatar;

    private String member_phone;

    private String member_email;

    private int member_male;

    /**
     * Height, education, body style, relation and area are kept as strings exactly as given, and
     * nothing here validates or converts them.
     */
    private String member_height;

    private String login_at;

    private String member_education;

    private String member_body_style;

    /**
     * birthday is a string that sits next to two separate ints, member_age and age. None of the
     * three is derived from another here, so updating one leaves the others unchanged.
     */
    private String birthday;

    private String member_found_relation;

    private String member_live_area;

    private int member_age;

    /**
     * member_token is an ordinary column, so whatever it holds is written to the Member table and
     * into any serialized copy.
     */
    private String member_token;

    private int member_type;

    /**
     * vip_expired_at is a string, so any comparison with the current time needs parsing first.
     */
    private String vip_expired_at;

    /**
     * member_points and wejo_points are two separate balances with independent setters, and
     * nothing here moves value between them.
     */
    private int member_points;

    private int wejo_points;

    private int total_rewards;

    /**
     * fans_count and max_fans_count are independent, and nothing here relates one to the other.
     */
    private int fans_count;

    /**
     * image_count is its own column and is not recomputed from member_images.
     */
    private int image_count;

    private int max_fans_count;

    private String created_at;

    /**
     * The whole list is a single column, so saving rewrites all of it, and no query can match one
     * image.
     */
    private ArrayList<UploadImage> member_images;

    /**
     * member_joins holds a full Join with its sign-up lists, whose JoSign entries hold Members
     * again, so the stored text and any serialized form grow with those lists.
     */
    private Join member_joins;

    /**
     * is_secret and most flags below are booleans, but is_chat_bonus, is_angel and
     * is_enable_chat_bonus are ints, so code testing them must match each type.
     */
    private boolean is_secret;

    /**
     * isJoType, isHeight, isWeight, isPet, isTravel, isSport and isOnline are plain boolean
     * fields. Their accessors are named isJoType/setJoType, isHeight/setHeight and so on, except
     * for isOnline, whose accessors are getIsOnline/setIsOnline.
     */
    private boolean isJoType;

    private boolean is_my_favorite;

    private int is_chat_bonus;

    private boolean subscription_enabled;

    private boolean is_subscription;

    private boolean is_continue;

    private int is_angel;

    private int is_enable_chat_bonus;

    /**
     * tagType is a list of ints, and getTagType returns it directly, so a caller's edits change
     * this member and, once saved, the stored column.
     */
    private List<Integer> tagType;

    private int notification_count;

    /**
     * agreed_call and is_incall are independent flags, and nothing here prevents is_incall from
     * being true while agreed_call is false.
     */
    private boolean agreed_call;

    private boolean is_incall;

    private boolean isHeight;

    private boolean isWeight;

    private boolean isPet;

    private boolean isTravel;

    private boolean isSport;

    private int age;

    private boolean isOnline;

    /**
     * The memo's own fields become memo_-prefixed columns of this table, not a separate table or
     * JSON text.
     */
    @Embedded(prefix = "memo_")
    private MemberMemo member_memo;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public int getMember_male() {
        return member_male;
    }

    public void setMember_male(int member_male) {
        this.member_male = member_male;
    }

    public String getMember_height() {
        return member_height;
    }

    public void setMember_height(String member_height) {
        this.member_height = member_height;
    }

    public String getLogin_at() {
        return login_at;
    }

    public void setLogin_at(String login_at) {
        this.login_at = login_at;
    }

    public String getMember_education() {
        return member_education;
    }

    public void setMember_education(String member_education) {
        this.member_education = member_education;
    }

    public String getMember_body_style() {
        return member_body_style;
    }

    public void setMember_body_style(String member_body_style) {
        this.member_body_style = member_body_style;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMember_found_relation() {
        return member_found_relation;
    }

    public void setMember_found_relation(String member_found_relation) {
        this.member_found_relation = member_found_relation;
    }

    public String getMember_live_area() {
        return member_live_area;
    }

    public void setMember_live_area(String member_live_area) {
        this.member_live_area = member_live_area;
    }

    public int getMember_age() {
        return member_age;
    }

    public void setMember_age(int member_age) {
        this.member_age = member_age;
    }

    public String getMember_token() {
        return member_token;
    }

    public void setMember_token(String member_token) {
        this.member_token = member_token;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public String getVip_expired_at() {
        return vip_expired_at;
    }

    public void setVip_expired_at(String vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }

    public int getMember_points() {
        return member_points;
    }

    public void setMember_points(int member_points) {
        this.member_points = member_points;
    }

    public int getWejo_points() {
        return wejo_points;
    }

    public void setWejo_points(int wejo_points) {
        this.wejo_points = wejo_points;
    }

    public int getTotal_rewards() {
        return total_rewards;
    }

    public void setTotal_rewards(int total_rewards) {
        this.total_rewards = total_rewards;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getImage_count() {
        return image_count;
    }

    public void setImage_count(int image_count) {
        this.image_count = image_count;
    }

    public int getMax_fans_count() {
        return max_fans_count;
    }

    public void setMax_fans_count(int max_fans_count) {
        this.max_fans_count = max_fans_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing images through it changes
     * this member and, once saved, its column.
     */
    public ArrayList<UploadImage> getMember_images() {
        return member_images;
    }

    /**
     * Stores the given list reference as is, so later edits the caller makes to that list show
     * through here.
     */
    public void setMember_images(ArrayList<UploadImage> member_images) {
        this.member_images = member_images;
    }

    /**
     * Returns the held Join itself, so its sign-up lists are shared with the caller.
     */
    public Join getMember_joins() {
        return member_joins;
    }

    public void setMember_joins(Join member_joins) {
        this.member_joins = member_joins;
    }

    public boolean isIs_secret() {
        return is_secret;
    }

    public void setIs_secret(boolean is_secret) {
        this.is_secret = is_secret;
    }

    public boolean isJoType() {
        return isJoType;
    }

    public void setJoType(boolean isJoType) {
        this.isJoType = isJoType;
    }

    public boolean isIs_my_favorite() {
        return is_my_favorite;
    }

    public void setIs_my_favorite(boolean is_my_favorite) {
        this.is_my_favorite = is_my_favorite;
    }

    public int getIs_chat_bonus() {
        return is_chat_bonus;
    }

    public void setIs_chat_bonus(int is_chat_bonus) {
        this.is_chat_bonus = is_chat_bonus;
    }

    public boolean isSubscription_enabled() {
        return subscription_enabled;
    }

    public void setSubscription_enabled(boolean subscription_enabled) {
        this.subscription_enabled = subscription_enabled;
    }

    public boolean isIs_subscription() {
        return is_subscription;
    }

    public void setIs_subscription(boolean is_subscription) {
        this.is_subscription = is_subscription;
    }

    public boolean isIs_continue() {
        return is_continue;
    }

    public void setIs_continue(boolean is_continue) {
        this.is_continue = is_continue;
    }

    public int getIs_angel() {
        return is_angel;
    }

    public void setIs_angel(int is_angel) {
        this.is_angel = is_angel;
    }

    public int getIs_enable_chat_bonus() {
        return is_enable_chat_bonus;
    }

    public void setIs_enable_chat_bonus(int is_enable_chat_bonus) {
        this.is_enable_chat_bonus = is_enable_chat_bonus;
    }

    public List<Integer> getTagType() {
        return tagType;
    }

    public void setTagType(List<Integer> tagType) {
        this.tagType = tagType;
    }

    public int getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(int notification_count) {
        this.notification_count = notification_count;
    }

    public boolean isAgreed_call() {
        return agreed_call;
    }

    public void setAgreed_call(boolean agreed_call) {
        this.agreed_call = agreed_call;
    }

    public boolean isIs_incall() {
        return is_incall;
    }

    public void setIs_incall(boolean is_incall) {
        this.is_incall = is_incall;
    }

    public boolean isHeight() {
        return isHeight;
    }

    public void setHeight(boolean isHeight) {
        this.isHeight = isHeight;
    }

    public boolean isWeight() {
        return isWeight;
    }

    public void setWeight(boolean isWeight) {
        this.isWeight = isWeight;
    }

    public boolean isPet() {
        return isPet;
    }

    public void setPet(boolean isPet) {
        this.isPet = isPet;
    }

    public boolean isTravel() {
        return isTravel;
    }

    public void setTravel(boolean isTravel) {
        this.isTravel = isTravel;
    }

    public boolean isSport() {
        return isSport;
    }

    public void setSport(boolean isSport) {
        this.isSport = isSport;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * May be null, since nothing here creates a memo.
     */
    public MemberMemo getMember_memo() {
        return member_memo;
    }

    public void setMember_memo(MemberMemo member_memo) {
        this.member_memo = member_memo;
    }
}
