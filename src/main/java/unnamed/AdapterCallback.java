package unnamed;

import androidx.annotation.NonNull;

import com.fenvador.ecapp.api.data.FindMember;

/**
 * Callback of FindMemberAdapter: the heart of a member card was tapped.
 */
public interface AdapterCallback {
    void onCallback(@NonNull FindMember member);
}
