/*
 * Checks that a Message and a Conversation parsed from JSON survive a Room insert and read-back,
 * including the nested sender, last message and recipient. Each query runs on one background
 * thread. After each test, the object in SQLiteInstance's private static INSTANCE field is closed
 * and the field is nulled by reflection.
 */
package com.fenvador.ecapp.db;

import static org.junit.Assert.assertEquals;

import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Message;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The Room entities match the schema the generated SQLiteInstance_Impl creates and checks. */
@RunWith(AppRunner.class)
public class SQLiteInstanceTest {

    /**
     * A single thread runs the submitted tasks one at a time in order, so the message insert and
     * read finish before the conversation work starts.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() throws Exception {
        background.shutdown();
        java.lang.reflect.Field instance = SQLiteInstance.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ((SQLiteInstance) instance.get(null)).close();
        // Nulling the field keeps a closed instance from staying in the static field for the next
        // test.
        instance.set(null, null);
    }

    /** Room refuses queries on the main thread, as on a device. */
    private <T> T off(Callable<T> work) throws Exception {
        // get blocks until the task ends; a failure inside it comes back wrapped in an
        // ExecutionException.
        return background.submit(work).get();
    }

    @Test
    public void aMessageAndAConversationAreStoredAndReadBack() throws Exception {
        Gson gson = new Gson();
        // The ids 41 and 7 are the keys that getById and get look up below.
        Message message = gson.fromJson("{\"id\":41,\"conversation_id\":7,\"user_id\":3,\"body\":\"hi\","
                + "\"created_at\":\"2024-05-01 10:00:00\",\"sender\":{\"member_id\":3,\"member_name\":\"Amy\"}}", Message.class);
        Conversation conversation = gson.fromJson("{\"id\":7,\"unread\":2,\"last_message\":{\"message_id\":41,"
                + "\"body\":\"hi\",\"updated_at\":\"2024-05-01 10:00:00\"},\"to_user\":{\"member_id\":3,\"member_name\":\"Amy\"}}",
                Conversation.class);
        SQLiteInstance database = SQLiteInstance.newInstance();

        Message storedMessage = off(() -> {
            database.getChatMessageDao().insert(message);
            return database.getChatMessageDao().getById(41);
        });
        Conversation storedConversation = off(() -> {
            database.getConversationDao().insert(conversation);
            return database.getConversationDao().get(7);
        });

        // Comparing Gson output checks every serialized field at once, nested objects included,
        // without relying on Message.equals.
        assertEquals(gson.toJson(message), gson.toJson(storedMessage));
        assertEquals("Amy", storedMessage.getSender().getMember_name());
        assertEquals(2, storedConversation.getUnread());
        assertEquals("hi", storedConversation.getLast_message().getBody());
        assertEquals("Amy", storedConversation.getTo_user().getMember_name());
    }
}
