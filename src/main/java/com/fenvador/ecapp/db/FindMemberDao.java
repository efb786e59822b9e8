/*
 * Room DAO over the FindMember table: single and bulk upserts, removal of one member or all rows,
 * and a full read. DeleteAndUpdate chains the clear and the bulk insert.
 */
package com.fenvador.ecapp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvador.ecapp.api.data.FindMember;

import java.util.List;

/**
 * Local cache of the Find list.
 */
@Dao
public abstract class FindMemberDao {

    /**
     * Replaces the whole cached list with the given members in one transaction.
     */
    @Transaction
    public void DeleteAndUpdate(List<FindMember> findMembers) {
        // Clearing first drops members missing from the new list; the transaction rolls back if
        // the insert fails, so the old rows are kept.
        deleteAll();
        insertAll(findMembers);
    }

    /**
     * A row that conflicts on a key is overwritten instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(FindMember findMember);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<FindMember> findMembers);

    @Query("DELETE FROM FindMember")
    public abstract void deleteAll();

    /**
     * Only rows with that member_id are removed; if none match, nothing is deleted.
     */
    @Query("DELETE FROM FindMember WHERE member_id = :memberId")
    public abstract void deleteMember(int memberId);

    @Query("SELECT * FROM FindMember")
    public abstract List<FindMember> getAll();
}
