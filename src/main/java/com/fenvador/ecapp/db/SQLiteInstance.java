package com.fenvador.ecapp.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.FindMember;
import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Message;

import java.nio.charset.StandardCharsets;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import unnamed.AppPreferences;

/**
 * With destructive migration, any version change wipes every table rather than migrating.
 */
@Database(entities = {Message.class, Conversation.class, Member.class, FindMember.class, Friend.class}, version = 22, exportSchema = false)
public abstract class SQLiteInstance extends RoomDatabase {

    public abstract ChatRoomDao getConversationDao();
    public abstract ChatMessageDao getChatMessageDao();

    public abstract FindMemberDao getFindMemberDao();
    public abstract FriendDao getFriendDao();

    private static SQLiteInstance INSTANCE;

    // Lazily creates one shared database under a class lock. The second null check stops two
    // threads from both building it.
    public static SQLiteInstance newInstance() {
        if (INSTANCE == null) {
            synchronized (SQLiteInstance.class) {
                if (INSTANCE == null) {
                    // Uses the application context so no activity is held for the life of the
                    // database.
                    final Context context = WejoApplication.mApp.getApplicationContext();

                    // SQLCipher-encrypted database, keyed from the stored preferences
                    System.loadLibrary("sqlcipher");

                    AppPreferences p = AppPreferences.getInstance(context);
                    // The key's UTF-8 bytes open the encrypted file. A different key makes the
                    // existing file unreadable and sends it to the delete path below.
                    final byte[] passphrase = p.getDatabaseKey().getBytes(StandardCharsets.UTF_8);
                    final SupportOpenHelperFactory factory = new SupportOpenHelperFactory(passphrase);

                    try {
                        INSTANCE = Room.databaseBuilder(context, SQLiteInstance.class, "SampleDatabase.db")
                                .openHelperFactory(factory)
                                .fallbackToDestructiveMigration()
                                .build();

                        // Opens the database now, so a wrong key or damaged file fails inside this
                        // try and not on first query.
                        INSTANCE.getOpenHelper().getWritableDatabase();
                    } catch (Exception e) {
                        // the existing file cannot be opened: drop it and start over
                        context.deleteDatabase("SampleDatabase.db");
                        // The rebuilt instance is not opened here, so any further failure shows up
                        // on first use.
                        INSTANCE = Room.databaseBuilder(context, SQLiteInstance.class, "SampleDatabase.db")
                                .openHelperFactory(factory)
                                .fallbackToDestructiveMigration()
                                .build();
                    }
                }
            }
        }

        return INSTANCE;
    }
}
