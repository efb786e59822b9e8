/*
 * A plain holder that exposes its values through getters only. The seven answers start at -1,
 * while the text and list fields start as null and gender starts as 0 until they are given values.
 */
package com.fenvador.ecapp.model.bean;

import java.util.ArrayList;

/**
 * What the member entered in the registration steps. An answer of -1 means the question was not
 * answered.
 */
public class RegisterBean {

    /**
     * Starts at -1 rather than Java's default 0, so an unset answer is not mistaken for a value of
     * 0.
     */
    private int answer1 = -1;

    private int answer2 = -1;

    private int answer3 = -1;

    private int answer4 = -1;

    private int answer5 = -1;

    private int answer6 = -1;

    private int answer7 = -1;

    private String name;

    private String email;

    private String password;

    /**
     * Defaults to 0, not -1, so an unset gender cannot be told apart from a gender of 0.
     */
    private int gender;

    private String birthday;

    private String height;

    private String weight;

    private String edu;

    private String city;

    /**
     * Null until a list is assigned, so callers must check before iterating.
     */
    private ArrayList<RelationBean> relationShips;

    /**
     * Also null until assigned, like relationShips.
     */
    private ArrayList<String> countryBeans;

    private String coolThing;

    private String introduce;

    public int getAnswer1() {
        // Returns -1 while question 1 is still unanswered; the other answer getters behave the
        // same way.
        return answer1;
    }

    public int getAnswer2() {
        return answer2;
    }

    public int getAnswer3() {
        return answer3;
    }

    public int getAnswer4() {
        return answer4;
    }

    public int getAnswer5() {
        return answer5;
    }

    public int getAnswer6() {
        return answer6;
    }

    public int getAnswer7() {
        return answer7;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getEdu() {
        return edu;
    }

    public String getCity() {
        return city;
    }

    public ArrayList<RelationBean> getRelationShips() {
        // Returns the list itself, not a copy, so a caller's changes alter the bean's list.
        return relationShips;
    }

    public ArrayList<String> getCountryBeans() {
        return countryBeans;
    }

    public String getCoolThing() {
        return coolThing;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * One "looking for" relation choice: its index in the choice list and its text.
     */
    public static class RelationBean {

        private int id;

        private String name;

        /**
         * The fields are set only here, because the class declares no setters.
         */
        public RelationBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
