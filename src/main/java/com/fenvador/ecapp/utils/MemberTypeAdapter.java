/*
 * Wraps a Gson adapter for Member that is built with a custom Boolean adapter, registered for both
 * boolean and Boolean. Every boolean field of a Member therefore passes through that adapter, and
 * write and read simply hand off to the wrapped adapter.
 */
package com.fenvador.ecapp.utils;

import com.fenvador.ecapp.api.data.Member;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes a Member like plain Gson, except that its boolean fields also accept the API's
 * int booleans (1 and 0, see Constant.API_VALUE_TRUE) and their string forms.
 */
public class MemberTypeAdapter extends TypeAdapter<Member> {

    private static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            // Writes true or false, or JSON null for a null value.
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.NUMBER) {
                // Any non-zero number counts as true: 1 or 2 give true, while 0 and 0.0 give
                // false.
                return in.nextDouble() != 0;
            }
            if (token == JsonToken.STRING) {
                String value = in.nextString();
                // Only "true" in any case, or exactly "1", count as true; "0", "yes" or "" give
                // false.
                return "true".equalsIgnoreCase(value) || "1".equals(value);
            }
            // Any other token must be a JSON boolean; an object or array makes nextBoolean throw
            // IllegalStateException.
            return in.nextBoolean();
        }
    };

    /**
     * Built once for each adapter instance.
     */
    private final TypeAdapter<Member> delegate = new GsonBuilder()
            .registerTypeAdapter(boolean.class, BOOLEAN)
            .registerTypeAdapter(Boolean.class, BOOLEAN)
            .create()
            .getAdapter(Member.class);

    @Override
    public void write(JsonWriter out, Member member) throws IOException {
        delegate.write(out, member);
    }

    @Override
    public Member read(JsonReader in) throws IOException {
        return delegate.read(in);
    }
}
