/*
 * Runs a chat screen where questions about a file, a video or a web page are sent to a chat
 * completion HTTP endpoint and the replies are shown. setupChat reads the launch intent extras,
 * builds a headPrompt describing the source and seeds the list with an admin greeting. sendMessage
 * puts headPrompt in front of each typed message and posts it asynchronously with OkHttp. Replies
 * arrive on a background thread, are moved to the UI thread, and are attached as the answer of the
 * last ChatMessage in the messages list that ChatAdapter renders. The sending flag blocks a second
 * send until appendAnswer clears it.
 */
package com.chat.ai.chatbotai.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import appconfig.AppConstants;
import appconfig.AppPrefs;

import apiconfig.OpenAiConfig;

import chatlist.ChatAdapter;

import com.chat.ai.chatbotai.R;
import com.dalrezo.richads.networking.utils.Utils;

import model.ChatMessage;
import model.ChatSender;
import model.ChatText;
import video.VideoInfo;

import util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventTracker;

public class ChatAiActivity extends AppCompatActivity implements View.OnClickListener, ChatAdapter.ChatActionListener {
    /**
     * Callers put one of these under KEY_TYPE to choose which headPrompt setupChat builds; a
     * missing extra defaults to TYPE_FILE.
     */
    public static int TYPE_FILE = 0;
    public static int TYPE_VIDEO = 1;
    public static int TYPE_WEB = 2;
    public static String KEY_TYPE = "type_ai_summary";
    public static String KEY_LINK_FILE = "link_file";
    public static String KEY_CONTENT_EXTRACT = "content_extract";
    public static String KEY_ITEM_YOUTUBE_INFO = "itemYoutubeInfo";
    public static String KEY_QUESTION_AI = "question_Ai";
    /**
     * The adapter is built from this same list, so rows appear by adding here and calling
     * notifyDataSetChanged. Each entry is cast to ChatMessage, and the last entry receives the
     * next answer.
     */
    public ArrayList messages = new ArrayList();

    public RecyclerView messageList;
    public EditText editMessage;
    public ChatAdapter adapter;
    /**
     * Set in sendMessage and cleared in appendAnswer; while it is true, onClick ignores send taps,
     * so at most one request is started from the send button at a time.
     */
    public boolean sending = false;
    public ChatMessage pendingMessage = null;
    public OkHttpClient httpClient = new OkHttpClient();

    public String question = "";
    public String link = "";
    public VideoInfo videoInfo;
    public String contentExtract = "";
    /**
     * Prepended to every user message; it stays empty when no source branch in setupChat matches,
     * and then the typed text is sent alone.
     */
    public String headPrompt = "";
    public File file = null;
    public int type = TYPE_FILE;

    private void setupChat() {
        // Each source branch below needs a non-empty link; without one the chat starts with no
        // greeting and no prompt prefix.
        videoInfo = (VideoInfo) getIntent().getSerializableExtra(KEY_ITEM_YOUTUBE_INFO);
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_FILE);
        link = getIntent().getStringExtra(KEY_LINK_FILE);
        contentExtract = getIntent().getStringExtra(KEY_CONTENT_EXTRACT);
        question = getIntent().getStringExtra(KEY_QUESTION_AI);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_disclaimer).setOnClickListener(this);
        findViewById(R.id.img_send).setOnClickListener(this);
        editMessage = findViewById(R.id.edt_message);
        messageList = findViewById(R.id.lv_message);
        adapter = new ChatAdapter(messages, this, this);
        messageList.setAdapter(adapter);
        // A preset question is placed in the input but not sent; the 500 ms delay lets the view
        // settle before the keyboard opens and the cursor moves to the end.
        if (!TextUtils.isEmpty(question)) {
            editMessage.setText(question);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.showKeyboard(ChatAiActivity.this, editMessage);
                    editMessage.setSelection(editMessage.getText().length());
                }
            }, 500);
        }
        findViewById(R.id.img_add_file).setOnClickListener(this);


        // Both branches build the same headPrompt; only the greeting text differs:
        // cannot_extract_content when extraction gave nothing, ask_about_file otherwise. The
        // greeting pairs a sender holding the file path with the admin text.
        if (!TextUtils.isEmpty(link)&& type==TYPE_FILE) {
            file = new File(link);
            if (TextUtils.isEmpty(contentExtract)) {
                headPrompt = getResources().getString(R.string.head_question) +
                        contentExtract + " \n" +
                        getResources().getString(R.string.please_answer_questions);

                ChatSender sender = new ChatSender("User", "", link);
                ChatText adminMessage = new ChatText("Admin", (getResources().getString(R.string.cannot_extract_content) + " " + file.getName() + " "), FileUtils.formatTime(new Date().getTime()));
                ChatMessage intialMesage = new ChatMessage(sender, adminMessage);
                messages.add(intialMesage);
            }else {
                headPrompt = getResources().getString(R.string.head_question) +
                        contentExtract + " \n" +
                        getResources().getString(R.string.please_answer_questions);

                ChatSender sender = new ChatSender("User", "", link);
                ChatText adminMessage = new ChatText("Admin", (getResources().getString(R.string.ask_about_file) + " " + file.getName() + " "), FileUtils.formatTime(new Date().getTime()));
                ChatMessage intialMesage = new ChatMessage(sender, adminMessage);
                messages.add(intialMesage);
            }
        }

        // The video prompt joins the link, title and description from VideoInfo and needs
        // videoInfo to be non-null. The greeting has a null question, so only the admin side is
        // set.
        if (!TextUtils.isEmpty(link)&& type==TYPE_VIDEO && null!= videoInfo) {
            headPrompt = getResources().getString(R.string.head_question_video_youtube) +
                    "\n" +
                    link + " \n" +
                    videoInfo.getTitle() + "  \n" +
                    videoInfo.getDescription()+" \n" +
                    getResources().getString(R.string.please_answer_questions_video);
            ChatText adminMessage = new ChatText("Admin", getResources().getString(R.string.ask_me_about_video) + " " + link, FileUtils.formatTime(new Date().getTime()));
            ChatMessage intialMesage = new ChatMessage(null, adminMessage);
            messages.add(intialMesage);
        }

        // Only the URL goes into the prompt; no page content is fetched or included here.
        if (!TextUtils.isEmpty(link)&& type==TYPE_WEB) {
            headPrompt = getResources().getString(R.string.head_webpage) + "\n" + link + " \n" +
                    getResources().getString(R.string.ask_about_web);
            ChatText adminMessage = new ChatText("Admin", getResources().getString(R.string.ask_me_about_web) + " " + link, FileUtils.formatTime(new Date().getTime()));
            ChatMessage intialMesage = new ChatMessage(null, adminMessage);
            messages.add(intialMesage);
        }

    }


    /**
     * OkHttp callbacks run off the main thread, so the answer is posted to the UI thread before
     * the adapter or views are touched.
     */
    public final void postAnswerOnUiThread(String answer) {
        runOnUiThread(() -> appendAnswer(answer));
    }

    public void requestChatCompletion(String prompt) {
        // The body holds a single user message with headPrompt plus the typed text; earlier turns
        // are not sent, so each question is answered without the conversation history.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray messages = new JSONArray();

            JSONObject message1 = new JSONObject();
            message1.put("role", "user");
            message1.put("content", prompt);
            messages.put(message1);

            // The model name is read from EventTracker under aiTypePrefKey; an empty result falls
            // back to defaultAiModel, so "" becomes defaultAiModel.
            String remoteModel = EventTracker.getInstance().getString(AppConstants.aiTypePrefKey, AppConstants.defaultAiModel);
            remoteModel = TextUtils.isEmpty(remoteModel) ? AppConstants.defaultAiModel : remoteModel;

            jsonObject.put("model", remoteModel);
            jsonObject.put("messages", messages);
            // max_tokens caps the reply length at 4000 tokens.
            jsonObject.put("max_tokens", 4000);
            jsonObject.put("temperature", 0.7);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Request to the chat completion API
        String remoteApiKey = EventTracker.getInstance().getString(AppConstants.aiKeyPrefKey, OpenAiConfig.defaultApiKey);
        // The key uses the same empty-value fallback and is sent as a Bearer Authorization header.
        remoteApiKey = TextUtils.isEmpty(remoteApiKey) ? OpenAiConfig.defaultApiKey : remoteApiKey;
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.get("application/json"));
        Request request = new Request.Builder().url(OpenAiConfig.apiUrl).
                header("Authorization", "Bearer " +remoteApiKey).
                header("Content-Type", "application/json").post(body).build();
        // Network failures, HTTP errors and JSON parse errors each post a text through
        // postAnswerOnUiThread, so each of these becomes the pending message's answer and clears
        // sending.
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                postAnswerOnUiThread("Failed to load response due to: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        // Takes choices[0].message.content; for
                        // {"choices":[{"message":{"content":" Hi "}}]} the answer posted is "Hi"
                        // after trim.
                        JSONObject responseObject = new JSONObject(response.body().string());
                        JSONObject firstChoice = responseObject.getJSONArray("choices").
                                getJSONObject(0);
                        JSONObject messageObject = firstChoice.getJSONObject("message");
                        String responseText = messageObject.getString("content");
                        postAnswerOnUiThread(responseText.trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        postAnswerOnUiThread("Error parsing response from ChatGPT.");
                    }
                } else {
                    // A non-2xx status shows the raw response body text as the answer.
                    postAnswerOnUiThread("Failed to load response due to: " + response.body().string());
                }
            }
        });
    }


    //Links the response with message model for showing
    public final void appendAnswer(String answer) {
        // The answer is attached to the last message, which sendMessage has just added; with an
        // empty list nothing changes.
        if (!messages.isEmpty()) {
            ChatText adminMessage = new ChatText("Admin", answer,
                    FileUtils.formatTime(new Date().getTime()));
            ((ChatMessage) messages.get(messages.size() - 1)).setAnswer(adminMessage);
            messageList.smoothScrollToPosition(messages.size() - 1);
            adapter.notifyDataSetChanged();
            sending = false;
        }
    }

    public final void sendMessage() {
        String text = editMessage.getText().toString();

        // Empty input only shows a toast: no row is added, no request is made and sending is left
        // unchanged.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, getResources().getString(R.string.input_message), Toast.LENGTH_SHORT).show();
        } else {
            ChatSender sender = new ChatSender("User", text);
            pendingMessage = new ChatMessage(sender);
            messages.add(pendingMessage);
            adapter.notifyDataSetChanged();
            messageList.scrollToPosition(messages.size() - 1);
            editMessage.setText("");
            sending = true;
            // headPrompt is joined directly in front of the typed text, because the prefix already
            // ends with its instruction line and a separator.
            String questionPrompt = this.headPrompt + text;
            this.requestChatCompletion(questionPrompt);
        }
    }

    public final void showDisclaimer() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_disclaimer_ai_chat);
        Window window = dialog.getWindow();
        // A transparent window background lets the dialog layout draw its own shape;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatButton btnGotIt = dialog.findViewById(R.id.btn_got_it);
        btnGotIt.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onAdminCopy(int pos) {
        // pos indexes the messages list; this copies the admin answer text of that row.
        FileUtils.copyText(this, ((ChatMessage) this.messages.get(pos)).getAnswer().getContent());
    }

    @Override
    public void onUserCopy(int pos) {
        // Copies the user's question text of the row at pos.
        FileUtils.copyText(this, ((ChatMessage) this.messages.get(pos)).getQuestion().getContent());
    }

    @Override
    public void onShare(int pos) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Shares the answer text of the row at pos through a system chooser.
        intent.putExtra(Intent.EXTRA_TEXT, ((ChatMessage) this.messages.get(pos)).getAnswer().getContent());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void onEdit(int pos) {
        // Puts the old question back into the input for editing and resending; the existing row
        // stays in the list.
        String questionText = ((ChatMessage) this.messages.get(pos)).getQuestion().getContent();
        this.editMessage.setText(questionText);
        FileUtils.showKeyboard(this, this.editMessage);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_send) {
            // Users who are not premium are sent to the premium screen; premium users send only
            // when no request is pending.
            if (!AppPrefs.isPremium()) {
                Utils.startActivityPremium(this);
            } else if (!this.sending) {
                sendMessage();
            }
        } else if (id == R.id.tv_disclaimer) {
            showDisclaimer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_chat_ai);
        // setupChat must run after setContentView because it looks up views by id.
        setupChat();
    }
}
