package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A removable chip of the registration form (a chosen relation or country): its name and a remove
 * button. The adapter looks the views up.
 */
public final class RegisterHolder extends RecyclerView.ViewHolder {
    public Button btnRemove;
    public TextView txtName;

    public RegisterHolder(View view) {
        super(view);
    }
}
