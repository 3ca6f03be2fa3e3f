/*
 * Collects uninstall reasons and then sends the user to the system settings page for this app. The
 * question list loaded from IntentExtras is owned here and shared by reference with
 * QuestionAdapter. Row taps and typing change the items in place, and each change is followed by a
 * notify for just that row. Pressing uninstall logs each selected item as its own analytics event
 * before opening settings.
 */
package com.calnolio.tool.witget.libremoveapp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolio.tool.witget.libremoveapp.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rallavo.libbase.base.BaseActivity;

import java.util.ArrayList;

import adapter.QuestionAdapter;
import model.QuestionItem;
import common.IntentExtras;

/**
 * 删除原因列表页
 */
public class RemoveAppActivity extends BaseActivity implements View.OnClickListener, QuestionAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * This is the same list object the adapter renders; replacing it instead of mutating it would
     * leave the adapter showing the old one.
     */
    private ArrayList<QuestionItem> questions = new ArrayList<>();
    private QuestionAdapter adapter;
    private EditText inputEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_app);
        initViews();
    }

    private void initViews() {
        // Clearing first keeps the list from doubling if the views are set up again.
        questions.clear();
        questions.addAll(IntentExtras.loadQuestions(this));
        recyclerView = findViewById(R.id.lv_questions);
        adapter = new QuestionAdapter(this, questions, this);

        recyclerView.setAdapter(adapter);

        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_uninstall).setOnClickListener(this);

        inputEdit = findViewById(R.id.edt_input);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Relies on the list holding at least one item, since an empty list makes the size()-1
            // lookups throw. Whitespace-only input counts as empty, and the row is refreshed in
            // either branch.
            @Override
            public void afterTextChanged(Editable editable) {
                // The last item is the free-text answer; its selection follows the input
                if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                    if(questions.get(questions.size()-1).isSelected()){
                        questions.get(questions.size() - 1).setSelected(false);
                    }

                } else {
                    String text = inputEdit.getText().toString().trim();
                    questions.get(questions.size() - 1).setSelected(true);
                    questions.get(questions.size() - 1).setInputText(text);
                }
                adapter.notifyItemChanged(questions.size()-1);
            }
        });
    }

    /**
     * 打开系统应用详情页
     */
    public final void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // The settings screen finds the app from a package: scheme URI built from this app's own
        // package name.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 选中的问题提交给谷歌
     */
    public final void logSelectedQuestions() {
        // Each selected item becomes a separate event whose single parameter maps its key to its
        // value; with two rows selected two events are sent, and with none nothing is logged.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).isSelected()) {
                Bundle bundle = new Bundle();
                bundle.putString(questions.get(i).getKey(),
                        questions.get(i).getValue());
                FirebaseAnalytics.getInstance(this).logEvent(IntentExtras.EVENT_NAME,
                        bundle);
            }
        }
    }

    @Override
    public void toggleItem(int position) {
        // Called by the adapter with the tapped row; flipping the flag and notifying only that
        // position redraws one row.
        boolean selected = questions.get(position).isSelected();
        questions.get(position).setSelected(!selected);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.btn_uninstall) {
            // Logging happens before leaving for settings, and this screen stays open, so
            // returning from settings lands back here with the selections intact.
            logSelectedQuestions();
            openAppDetailsSettings();
        } else if (id == R.id.btn_cancel) {
            finish();
        }
    }
}
