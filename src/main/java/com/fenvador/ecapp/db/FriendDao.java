package com.fenvador.ecapp.db;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvador.ecapp.api.data.Friend;

import java.util.List;

/**
 * Members the user has granted access to private content.
 */
@Dao
public abstract class FriendDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Friend friend);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<Friend> friend);

    /**
     * Stores every friend of a server list in one transaction.
     */
    @Transaction
    public void insertAllData(List<Friend> friends) {
        for (Friend friend : friends) {
            insertRealData(friend);
        }
    }

    /**
     * Stores one friend from the server; a row with the same friend_id is replaced.
     */
    @Transaction
    public void insertRealData(Friend friend) {
        insert(friend);
    }

    @Query("DELETE FROM Friend WHERE friend_id = :friend_id")
    public abstract void deleteByFriendId(int friend_id);

    @Query("DELETE FROM Friend")
    public abstract void deleteAll();

    @Query("SELECT * FROM Friend")
    public abstract DataSource.Factory<Integer, Friend> getAll();

    @Query("SELECT * FROM Friend ORDER BY created_at DESC")
    public abstract List<Friend> getAllFriendList();

    @Query("SELECT COUNT(friend_id) FROM Friend")
    public abstract int getCount();

    @Query("SELECT * FROM Friend WHERE friend_id = :friend_id")
    public abstract Friend getByFriendId(int friend_id);
}
