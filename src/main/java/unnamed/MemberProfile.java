/*
 * Data holder for one member's profile display: flags for deletion, blur, favorite and VIP
 * display, plus name, city, birthday, images, memo and URLs.
 */
package unnamed;

import com.fenvador.ecapp.api.data.MemberMemo;

import java.util.ArrayList;

public class MemberProfile {
    private boolean canDelete;
    private boolean isBlur;
    private boolean isFavorite;
    private boolean isShowVip;
    private int position;
    private String memberName;
    private String city;
    private String birthday;
    private String personalImage;
    private MemberMemo memo;
    private ArrayList<String> urls;
    private ArrayList<Object> imageInfos;
}
