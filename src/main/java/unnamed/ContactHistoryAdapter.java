/*
 * Lists the contact messages held by ContactActivity. The adapter reads that list afresh on each
 * count and bind instead of keeping a copy, so the activity must refresh the adapter after
 * changing it. Rows reuse the Q&A item layout through QuestionViewHolder. The contact is stored as
 * the row's tag at bind time, so the one click listener set at creation opens whichever contact
 * the row currently shows.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ContactActivity;
import com.fenvador.ecapp.activity.ContactDetailActivity;
import com.fenvador.ecapp.api.data.Contact;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * History tab of the contact page: one row per earlier message to the service, with its date,
 * title and the reply when there is one. A tap opens the message in ContactDetailActivity.
 */
public final class ContactHistoryAdapter extends RecyclerView.Adapter {
    final ContactActivity activity;

    public ContactHistoryAdapter(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        ArrayList contacts = ContactActivity.getContacts(activity);
        // A list that is not loaded yet counts as empty rather than failing.
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_qa, parent, false);
        QuestionViewHolder holder = new QuestionViewHolder(view);
        holder.contentView = view;
        holder.txtQTitle = (TextView) view.findViewById(R.id.txt_q_title);
        holder.txtQ1 = (TextView) view.findViewById(R.id.txt_q1);
        holder.imageQ1 = (ImageView) view.findViewById(R.id.image_q1);
        holder.llA1 = view.findViewById(R.id.ll_a1);
        holder.txtA1 = (TextView) view.findViewById(R.id.txt_a1);
        // Set once per holder. Reading the tag at click time keeps it correct after the row is
        // recycled, and an untagged row ignores the tap.
        holder.contentView.setOnClickListener(v -> {
            Contact contact = (Contact) v.getTag();
            if (contact == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The contact goes to the detail screen as a JSON string under bundle_data.
            bundle.putString("bundle_data", new Gson().toJson(contact));
            ActivityNavigator.startActivity(activity, ContactDetailActivity.class, bundle);
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        Contact contact = (Contact) ContactActivity.getContacts(activity).get(position);
        holder.contentView.setTag(contact);
        // The title line carries the creation date and is made visible on every bind.
        holder.txtQTitle.setVisibility(View.VISIBLE);
        holder.txtQTitle.setText(contact.getCreated_at());
        holder.txtQ1.setText(contact.getContact_title());
        // The reply block shows only once the service has answered.
        if (TextUtils.isEmpty(contact.getReply_content())) {
            holder.llA1.setVisibility(View.GONE);
        } else {
            holder.llA1.setVisibility(View.VISIBLE);
            holder.txtA1.setText(contact.getReply_content());
        }
    }
}
