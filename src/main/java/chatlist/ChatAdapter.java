/*
 * Shows a chat as a RecyclerView list in which each row holds an optional user message and an
 * optional reply. A row whose reply is still null shows three pulsing loading dots in its place.
 * onBindViewHolder hands off to bindMessage, which fills the row through MessageViewHolder.bind
 * and then wires the copy, share and edit buttons to ChatActionListener with the row's position.
 * The adapter keeps the caller's list by reference, so the caller changes that list and then
 * notifies the adapter. Each holder owns the animators it started and cancels them on its next
 * bind, because holders are reused across rows.
 */
package chatlist;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.ai.chatbotai.R;

import model.ChatMessage;
import util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Context context;
    /**
     * This is the caller's own list, not a copy. Adding a reply to an item and then notifying the
     * adapter is how a loading row turns into a reply row.
     */
    public ArrayList<ChatMessage> items;
    public ChatActionListener listener;
    public ChatAdapter(ArrayList<ChatMessage> chatMessages, Context context, ChatActionListener listener) {
        this.items = chatMessages;
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.item_chat, viewGroup, false);

        return new MessageViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         bindMessage((MessageViewHolder) holder, position);
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout userMessageLayout;
        public LinearLayout messageLayout;
        public TextView fileNameUserText;
        public TextView fileSizeUserText;
        public LinearLayout fileLayout;
        public TextView userNameText;
        public TextView userMessageText;
        public ImageView userAvatar;
        public ImageView userCopyButton;
        public ImageView userEditButton;
        public RelativeLayout adminMessageLayout;
        public TextView adminMessageText;
        public TextView dateText;
        public ImageView adminCopyButton;
        public ImageView adminShareButton;
        public LinearLayout loadingLayout;
        public LinearLayout adminMessageContainer;

        public View loadingDot1;
        public View loadingDot2;
        public View loadingDot3;
        /**
         * Holds the animators started for the current item, so the next bind on this reused holder
         * can stop them.
         */
        private final ArrayList<ObjectAnimator> dotAnimators = new ArrayList<>();
        public MessageViewHolder(View itemView) {
            super(itemView);
            userMessageLayout = itemView.findViewById(R.id.ll_user_message);
            messageLayout = itemView.findViewById(R.id.ll_message);
            fileNameUserText = itemView.findViewById(R.id.tv_name_file_user);
            fileSizeUserText = itemView.findViewById(R.id.tv_size_file_user);
            fileLayout = itemView.findViewById(R.id.ll_file);
            userNameText = itemView.findViewById(R.id.tv_name_user);
            userMessageText = itemView.findViewById(R.id.tv_message_user);
            userAvatar = itemView.findViewById(R.id.img_user);
            userCopyButton = itemView.findViewById(R.id.img_copy_user);
            userEditButton = itemView.findViewById(R.id.img_edit_user);
            adminMessageLayout = itemView.findViewById(R.id.rl_message_admin);
            adminMessageText = itemView.findViewById(R.id.tv_message_admin);
            dateText = itemView.findViewById(R.id.tv_date);
            adminCopyButton = itemView.findViewById(R.id.img_copy_admin);
            adminShareButton = itemView.findViewById(R.id.img_share_admin);
            loadingLayout = itemView.findViewById(R.id.ll_loading_message);
            adminMessageContainer = itemView.findViewById(R.id.ll_message_admin);
            loadingDot1 = itemView.findViewById(R.id.dot1);
            loadingDot2 = itemView.findViewById(R.id.dot2);
            loadingDot3 = itemView.findViewById(R.id.dot3);
        }

        /**
         * Fills one row from a ChatMessage. The user part and the reply part are each shown or
         * hidden depending on whether they are null.
         */
        public void bind(ChatMessage item) {
            if (item.getUserMessage() != null) {
                // A non-null, non-empty file path shows the file card instead of the text bubble.
                // For example, the path "/data/x/report.pdf" shows the name "report.pdf" and the
                // size that FileUtils reports for that path.
                if (item.getUserMessage().getFilePath() != null && !item.getUserMessage().getFilePath().equals("")){
                    fileLayout.setVisibility(View.VISIBLE);
                    messageLayout.setVisibility(View.GONE);
                    String fileName = new File(item.getUserMessage().getFilePath()).getName();
                    String size = FileUtils.getFileSize(item.getUserMessage().getFilePath());
                    fileNameUserText.setText(fileName);
                    fileSizeUserText.setText(size);
                }else {
                    fileLayout.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);
                }
                userNameText.setText(item.getUserMessage().getUserName());
                userMessageText.setText(item.getUserMessage().getMessage());
                userAvatar.setImageResource(R.drawable.ic_default_user); // Placeholder avatar
            }

            // Stops any dots still pulsing from the item this holder showed before. Without this,
            // a recycled holder whose new item already has a reply would keep animating hidden
            // views, and the next loading row would stack a second set of animators on the dots.
            for (ObjectAnimator animator : dotAnimators) {
                animator.cancel();
            }
            dotAnimators.clear();

            // A null reply means the reply is still pending, so the loading dots are shown in its
            // place.
            if (item.getAdminMessage() == null) {
                // Show loading animation
                adminMessageContainer.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);

                // Start pulsing animation
                animateDot(loadingDot1, 0);
                animateDot(loadingDot2, 200);
                animateDot(loadingDot3, 400);
            } else {
                // Show admin message
                adminMessageContainer.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                adminMessageText.setText(item.getAdminMessage().getMessage());
                dateText.setText(item.getAdminMessage().getDate());
            }

            // Hides the whole user part when there is no user message. When it is hidden, the text
            // fields keep whatever an earlier bind left in them.
            if (item.getUserMessage() == null) {
                userMessageLayout.setVisibility(View.GONE);
            } else {
                userMessageLayout.setVisibility(View.VISIBLE);
            }

            // Sets the reply container again to match the null check above, so its visibility
            // depends on the reply alone whatever happened in the branch before.
            if (item.getAdminMessage() != null) {
                adminMessageContainer.setVisibility(View.VISIBLE);
            } else {
                adminMessageContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Starts three animators on the dot that run together: scale goes from 1 to 1.5 and back
         * on both axes while alpha dips to 0.5. They repeat until the next bind cancels them. startDelay applies only
         * to the first run, so the offset between dots comes from that first delay.
         */
        public final void animateDot(View dot, long startDelay) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(dot, "scaleX", 1f, 1.5f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(dot, "scaleY", 1f, 1.5f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(dot, "alpha", 1f, 0.5f, 1f);

            scaleX.setDuration(500);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            scaleX.setRepeatMode(ObjectAnimator.RESTART);

            scaleY.setDuration(500);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            scaleY.setRepeatMode(ObjectAnimator.RESTART);

            alpha.setDuration(500);
            alpha.setRepeatCount(ObjectAnimator.INFINITE);
            alpha.setRepeatMode(ObjectAnimator.RESTART);

            scaleX.setStartDelay(startDelay);
            scaleY.setStartDelay(startDelay);
            alpha.setStartDelay(startDelay);

            scaleX.start();
            scaleY.start();
            alpha.start();
            dotAnimators.add(scaleX);
            dotAnimators.add(scaleY);
            dotAnimators.add(alpha);
        }
    }
    /**
     * Each click listener captures the index at bind time. A reported position stays correct only
     * if the adapter is notified after the list changes, so that rows are bound again with their
     * new indices.
     */
    public void bindMessage(MessageViewHolder holder, final int index) {
        holder.bind(items.get(index));
        // When the listener is null no click handlers are set, so the buttons do nothing.
        if (listener != null) {
            holder.userCopyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserCopy(index);
                }
            });
            holder.adminCopyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdminCopy(index);
                }
            });
            holder.adminShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShare(index);
                }
            });
            holder.userEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEdit(index);
                }
            });
        }
    }
    /**
     * Callbacks receive the index into the adapter's items list of the row whose button was
     * tapped.
     */
    public interface ChatActionListener {
        void onUserCopy(int pos);
        void onAdminCopy(int pos);
        void onShare(int pos);

        void onEdit(int pos);
    }
}
