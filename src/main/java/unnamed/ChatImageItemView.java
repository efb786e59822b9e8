/*
 * Dialog that inflates the chat image layout, closes through its button and shows an image Glide
 * loads from a path given to loadImage.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class ChatImageItemView extends BaseDialog {

	private Button btnClose;
	private ImageView imageView;

	public ChatImageItemView(ChatDetailActivity activity) {
		super(activity);
		// mView is set by the superclass constructor, so these lookups must come after super.
		btnClose = mView.findViewById(R.id.btn_close);
		btnClose.setOnClickListener(new CloseButtonListener(this));
		imageView = mView.findViewById(R.id.image_view);
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.layout_chat_image;
	}

	public final void loadImage(String filePath) {
		com.bumptech.glide.Glide.with(this.imageView).load(filePath).into(this.imageView);
	}

}
