/*
 * RxJava BiConsumer that routes a finished request back to FindFragment, where callbackType picks
 * which static handler receives the result and the throwable. 0 goes to onOnlineMembersLoaded, 1
 * to onChatSteadilyPageLoaded, 2 to onMemberPageLoaded and 3 to onBlockListLoaded. Any other value
 * goes to onSearchResultLoaded.
 */
package unnamed;

import com.fenvador.ecapp.api.result.FindMemberListResult;
import com.fenvador.ecapp.api.result.GetBlockListResult;
import com.fenvador.ecapp.api.result.GetOnlineMembersResult;

import io.reactivex.functions.BiConsumer;

public final class MemberLoadCallback implements BiConsumer {
    public final int callbackType;
    public final FindFragment owner;

    public MemberLoadCallback(FindFragment findFragment, int n) {
        this.callbackType = n;
        this.owner = findFragment;
    }

    public final void accept(Object object, Object throwable) {
        switch (this.callbackType) {
            // Although default is written first, Java matches cases by value, so this branch runs
            // only for values outside 0 to 3.
            default:  
                object = (FindMemberListResult)object;
                throwable = (Throwable)throwable;
                // The argument pair goes to the handler unchanged after the casts; neither value
                // is checked for null here.
                FindFragment.onSearchResultLoaded(this.owner, (FindMemberListResult)object, (Throwable)throwable);
                return;
            case 3: 
                object = (GetBlockListResult)object;
                throwable = (Throwable)throwable;
                FindFragment.onBlockListLoaded(this.owner, (GetBlockListResult)object, (Throwable)throwable);
                return;
            case 2: 
                object = (FindMemberListResult)object;
                throwable = (Throwable)throwable;
                FindFragment.onMemberPageLoaded(this.owner, (FindMemberListResult)object, (Throwable)throwable);
                return;
            case 1: 
                object = (FindMemberListResult)object;
                throwable = (Throwable)throwable;
                FindFragment.onChatSteadilyPageLoaded(this.owner, (FindMemberListResult)object, (Throwable)throwable);
                return;
            // Case 0 has no body and drops out of the switch to the online-members call below.
            case 0: 
        }
        object = (GetOnlineMembersResult)object;
        throwable = (Throwable)throwable;
        FindFragment.onOnlineMembersLoaded(this.owner, (GetOnlineMembersResult)object, (Throwable)throwable);
    }
}
