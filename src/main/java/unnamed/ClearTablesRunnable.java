/*
 * Runnable that empties four DAO-backed tables of a database it is given: conversations, chat
 * messages, find-member entries and friends. Both switch branches issue the same four deleteAll
 * calls in the same order, so the kind value never changes which tables are cleared.
 */
package unnamed;

import com.fenvador.ecapp.activity.DeleteAccountActivity;
import com.fenvador.ecapp.db.SQLiteInstance;

// ========================================================================
// 清空数据库表.
// ========================================================================
public final class ClearTablesRunnable
        implements Runnable {

    /**
     * kind selects the branch in run: 0 takes the first case and any other value takes the
     * default.
     */
    public ClearTablesRunnable(final SQLiteInstance database,
                               final int kind) { this.database = database; this.kind = kind; }

    @Override
    public final void run() {
        final SQLiteInstance localdatabase = this.database;
        switch (this.kind) {
            case 0: {
                final int local1 = DeleteAccountActivity.flag;
                // Each deleteAll runs in sequence on the calling thread, so a failure in one call
                // leaves the later tables untouched.
                localdatabase.getConversationDao().deleteAll();
                localdatabase.getChatMessageDao().deleteAll();
                localdatabase.getFindMemberDao().deleteAll();
                localdatabase.getFriendDao().deleteAll();
                return;
            }
            default: {
                localdatabase.getConversationDao().deleteAll();
                localdatabase.getChatMessageDao().deleteAll();
                localdatabase.getFindMemberDao().deleteAll();
                localdatabase.getFriendDao().deleteAll();
                return;
            }
        }
    }

    /**
     * The database is only read here; run neither opens nor closes it.
     */
    public final SQLiteInstance database;

    public final int kind;
}
