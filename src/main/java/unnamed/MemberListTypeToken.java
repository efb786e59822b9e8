/*
 * Gson type token that captures the generic type ArrayList<Member>.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;

class MemberListTypeToken extends TypeToken<ArrayList<Member>> {
    AppPreferences preferences;
}
