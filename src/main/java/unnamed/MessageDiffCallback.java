/*
 * DiffUtil item callback for chat messages. Rows match by id, and count as unchanged only when
 * body, resend flag and message type all agree.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.fenvador.ecapp.api.data.Message;

public final class MessageDiffCallback extends DiffUtil.ItemCallback {

    @Override // DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj1, Object obj2) {
        Message msg1 = (Message) obj1;
        Message msg2 = (Message) obj2;
        // getBody().equals throws NullPointerException if the first message's body is null, while
        // a null second body just compares unequal.
        return msg1.getBody().equals(msg2.getBody()) && msg1.isResend() == msg2.isResend() && msg1.getMessage_type() == msg2.getMessage_type();
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj1, Object obj2) {
        Message msg1 = (Message) obj1;
        Message msg2 = (Message) obj2;
        return msg1.getId() == msg2.getId();
    }
}
