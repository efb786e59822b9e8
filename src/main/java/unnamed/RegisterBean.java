/*
 * A plain holder with no checks: each getter returns its field as it stands and each setter
 * overwrites it. The alias accessors read or write the same field, so a value set under one name
 * is read under any other; for example, setMale(1) followed by getSex() gives 1. The lists and the
 * answers array are passed out and taken in by reference, so changes made through a returned list,
 * or to a list passed in, show in the bean.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the registration steps and the profile editor collect about the member. It travels
 * between the screens as Gson JSON under "register_bean". The screens name some values
 * differently (nickname/name, sex/gender/male, birthdate/birthday, body style/weight, city/area/
 * live area/location, grades/found relations/relations, countries/trip/been countries/names,
 * description/memo, cool thing/cool/hot memo); each group is one value here.
 * Unset numbers are -1.
 */
public class RegisterBean {
    private String email;
    private String password;
    private String phone;
    /**
     * This class has no setters for vnumber, address, reference and registerType, so nothing here
     * changes them; they stay null and 0 unless filled from outside the setters, such as from the
     * JSON.
     */
    private String vnumber;
    private String address;
    private String reference;
    private int registerType;
    private String name;
    /**
     * 0 and 1 are the codes RegisterUtils uses for man and woman. RegisterUtils.showWeightPicker
     * refuses to open and returns its error message for any other value, so the default -1 gives
     * that message.
     */
    private int gender = -1;
    private String birthday;
    private String height;
    private String weight;
    private String education;
    private String city;
    /**
     * Starts empty rather than null, so the getters and RegisterUtils.showRelationPicker can loop
     * over it at once. Each element's id is a position in register_relation_choose, and
     * showRelationPicker ticks exactly those positions.
     */
    private ArrayList<IdNamePair> relations = new ArrayList<>();
    /**
     * One list sits behind the trip, been-countries and item names; RegisterUtils.joinCountries
     * turns ["A","B"] into "A·B".
     */
    private ArrayList<String> countries = new ArrayList<>();
    private boolean inEurope;
    private boolean ageConfirmed;
    private String memo;
    private String hotMemo;
    private String photoPath;
    /**
     * Answers to the seven questions of step 3, -1 while unanswered.
     */
    private int[] answers = {-1, -1, -1, -1, -1, -1, -1};

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getVnumber() {
        return vnumber;
    }

    public String getAddress() {
        return address;
    }

    public String getReference() {
        return reference;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getGender() {
        return gender;
    }

    public int getSex() {
        return gender;
    }

    public int getMale() {
        return gender;
    }

    /**
     * setGender and setMale write the same field and do not check the value, so any int other than
     * 0 or 1 behaves like unset in showWeightPicker.
     */
    public void setGender(int value) {
        this.gender = value;
    }

    public void setMale(int value) {
        this.gender = value;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdate() {
        return birthday;
    }

    public void setBirthday(String value) {
        this.birthday = value;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String value) {
        this.height = value;
    }

    public String getWeight() {
        return weight;
    }

    public String getBodyStyle() {
        return weight;
    }

    public void setWeight(String value) {
        this.weight = value;
    }

    public void setBodyStyle(String value) {
        this.weight = value;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String value) {
        this.education = value;
    }

    public String getLocation() {
        return city;
    }

    public String getLiveArea() {
        return city;
    }

    /**
     * setCity, setArea and setLiveArea all overwrite the one field that getLocation and
     * getLiveArea read.
     */
    public void setCity(String value) {
        this.city = value;
    }

    public void setArea(String value) {
        this.city = value;
    }

    public void setLiveArea(String value) {
        this.city = value;
    }

    public ArrayList<IdNamePair> getRelations() {
        return relations;
    }

    public ArrayList<IdNamePair> getFoundRelations() {
        return relations;
    }

    public ArrayList<IdNamePair> getGrades() {
        return relations;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list change the bean.
     */
    public void setRelations(ArrayList<IdNamePair> value) {
        this.relations = value;
    }

    public ArrayList<String> getCountries() {
        return countries;
    }

    public ArrayList<String> getTripCountries() {
        return countries;
    }

    public ArrayList<String> getNames() {
        return countries;
    }

    public void setTripCountries(ArrayList<String> value) {
        this.countries = value;
    }

    public void setBeenCountries(ArrayList<String> value) {
        this.countries = value;
    }

    public void setItems(ArrayList<String> value) {
        this.countries = value;
    }

    public boolean isInEurope() {
        return inEurope;
    }

    public void setInEurope(boolean value) {
        this.inEurope = value;
    }

    public boolean isAgeConfirmed() {
        return ageConfirmed;
    }

    public void setAgeConfirmed(boolean value) {
        this.ageConfirmed = value;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String value) {
        this.memo = value;
    }

    public void setDescription(String value) {
        this.memo = value;
    }

    public String getHotMemo() {
        return hotMemo;
    }

    public String getCool() {
        return hotMemo;
    }

    public void setHotMemo(String value) {
        this.hotMemo = value;
    }

    public void setCoolThing(String value) {
        this.hotMemo = value;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String value) {
        this.photoPath = value;
    }

    /**
     * The answer to question n lives at answers[n-1], and the three getters for each question read
     * the same slot; for example, getAnswer3, getQuestionAnswer3 and getQuestion3Answer all return
     * answers[2].
     */
    public int getAnswer1() {
        return answers[0];
    }

    public int getQuestionAnswer1() {
        return answers[0];
    }

    public int getQuestion1Answer() {
        return answers[0];
    }

    /**
     * Stores any int without a range check; each setter writes one fixed slot, so the array always
     * keeps seven entries.
     */
    public void setQuestion1Answer(int answer) {
        answers[0] = answer;
    }

    public int getAnswer2() {
        return answers[1];
    }

    public int getQuestionAnswer2() {
        return answers[1];
    }

    public int getQuestion2Answer() {
        return answers[1];
    }

    public void setQuestion2Answer(int answer) {
        answers[1] = answer;
    }

    public int getAnswer3() {
        return answers[2];
    }

    public int getQuestionAnswer3() {
        return answers[2];
    }

    public int getQuestion3Answer() {
        return answers[2];
    }

    public void setQuestion3Answer(int answer) {
        answers[2] = answer;
    }

    public int getAnswer4() {
        return answers[3];
    }

    public int getQuestionAnswer4() {
        return answers[3];
    }

    public int getQuestion4Answer() {
        return answers[3];
    }

    public void setQuestion4Answer(int answer) {
        answers[3] = answer;
    }

    public int getAnswer5() {
        return answers[4];
    }

    public int getQuestionAnswer5() {
        return answers[4];
    }

    public int getQuestion5Answer() {
        return answers[4];
    }

    public void setQuestion5Answer(int answer) {
        answers[4] = answer;
    }

    public int getAnswer6() {
        return answers[5];
    }

    public int getQuestionAnswer6() {
        return answers[5];
    }

    public int getQuestion6Answer() {
        return answers[5];
    }

    public void setQuestion6Answer(int answer) {
        answers[5] = answer;
    }

    public int getAnswer7() {
        return answers[6];
    }

    public int getQuestionAnswer7() {
        return answers[6];
    }

    public int getQuestion7Answer() {
        return answers[6];
    }

    public void setQuestion7Answer(int answer) {
        answers[6] = answer;
    }
}
