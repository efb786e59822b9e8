package unnamed;

import com.fenvador.ecapp.api.result.AgreedCallListResult;

/**
 * Row actions of the agreed-call list: a click opens a chat with the member, a long press asks
 * to take back the call permission.
 */
public interface AgreedCallListener {
    void onRemoveCall(AgreedCallListResult.AgreedCall agreedCall);

    void onRevokeCallPermission(int position, AgreedCallListResult.AgreedCall agreedCall);
}
