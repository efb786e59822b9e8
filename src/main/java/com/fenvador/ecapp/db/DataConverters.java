/*
 * Converts entity fields that Room cannot store directly to and from JSON text. Each type has a
 * write converter and a read converter, and all of them share one Gson instance. Room picks a
 * converter by its parameter and return types, so the two converters of each pair must stay
 * inverses of each other.
 */
package com.fenvador.ecapp.db;

import androidx.room.TypeConverter;

import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Sender;
import com.fenvador.ecapp.api.data.UploadImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters: objects and lists that have no column type of their own are stored as
 * their Gson JSON text. A null value is stored as NULL and a NULL column reads back as null.
 */
public class DataConverters {

    /**
     * Gson instances are thread-safe, so this single instance can serve every converter.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String toStrSender(Sender sender) {
        return sender == null ? null : GSON.toJson(sender);
    }

    @TypeConverter
    public static Sender toSender(String value) {
        return value == null ? null : GSON.fromJson(value, Sender.class);
    }

    @TypeConverter
    public static String toStrMember(Member member) {
        return member == null ? null : GSON.toJson(member);
    }

    @TypeConverter
    public static Member toMember(String value) {
        return value == null ? null : GSON.fromJson(value, Member.class);
    }

    @TypeConverter
    public static String toStrListUploadImage(List<UploadImage> images) {
        return images == null ? null : GSON.toJson(images);
    }

    /**
     * The writer accepts any List, but reading always returns an ArrayList.
     */
    @TypeConverter
    public static ArrayList<UploadImage> toListUploadImage(String value) {
        if (value == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type at run time; with plain
        // ArrayList.class, Gson would fill the list with maps instead of UploadImage objects.
        Type type = new TypeToken<ArrayList<UploadImage>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String toStrJoin(Join join) {
        return join == null ? null : GSON.toJson(join);
    }

    @TypeConverter
    public static Join toJoin(String value) {
        return value == null ? null : GSON.fromJson(value, Join.class);
    }

    @TypeConverter
    public static String fromIntList(List<Integer> list) {
        // For example, the list 1, 2, 3 is stored as the text [1,2,3].
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static List<Integer> toIntList(String value) {
        if (value == null) {
            return null;
        }
        // Because the element type is given, numbers parse as Integer; without it, Gson would
        // return Double values.
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }
}
