/*
 * Drives a dialog fragment where the user fills in an invoice: customer text fields, a list of
 * cost rows, a date and time picked through dialogs, and a page size label, and then turns the
 * laid-out form into an image. The check icon opens a bottom sheet with three paths. Save and
 * share switch the adapter to capture mode, wait 500 ms, and hand off to ShareImageRunnable, which
 * starts SaveImageTask to write the image. Print removes unnamed rows, renders the form on the
 * main thread and passes the bitmap to the callback. The items list is shared with the adapter,
 * and static accessors expose the fields to SaveImageTask.
 */
package com.selmebex.creater.free.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseDialogFragmentNav;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selmebex.creater.free.R;

import app.scan.ScanHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.PageSizeItem;

import adapter.ItemAdapter;

import model.CostItem;

/**
 * The fragment is itself the click listener for every tappable view that initViews and
 * initPageSize register, and onClick tells them apart by view id.
 */
public class DialogFragmentInvoice extends BaseDialogFragmentNav implements View.OnClickListener {
    /**
     * Inflated only while null, so a later onCreateView call reuses the same view tree instead of
     * building a new one.
     */
    public View rootView;
    public EditText edtName, edtAddress, edtPhone, edtCategory;
    public EditText edtInputTotal;
    public RecyclerView itemList;
    public TextView tvAddItem, tvSize, tvDateEdit, tvHour;
    public ItemAdapter adapter;
    public LinearLayout screenView, moreItemLayout;
    public CardView loadingView;
    /**
     * Backing list passed to ItemAdapter. This class adds and removes rows itself and then
     * notifies the adapter, and the adapter's callbacks write edits back into these same objects.
     */
    public ArrayList<CostItem> items = new ArrayList<>();
    public ImageView testImage, checkImage;
    /**
     * Starts at the current moment and seeds the initial values of both pickers. The picker
     * listeners overwrite its fields, so reopening a picker shows the last choice.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Receives the bitmap from the print path. It is null when the no-argument constructor was
     * used, and captureInvoice then skips delivery.
     */
    public BitmapCallback callback;

    public DialogFragmentInvoice() {
    }

    /**
     * When the system recreates a fragment it uses the no-argument constructor, so a callback
     * passed here is not restored.
     */
    public DialogFragmentInvoice(BitmapCallback callback) {
        this.callback = callback;
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * These static accessors give SaveImageTask the fragment's fields exactly as stored, so every
     * view they return is null until initViews has run.
     */
    public static ItemAdapter getAdapter(DialogFragmentInvoice invoice) {
        return invoice.adapter;
    }

    public static ArrayList<CostItem> getItems(DialogFragmentInvoice invoice) {
        return invoice.items;
    }

    public static BitmapCallback getCallback(DialogFragmentInvoice invoice) {
        return invoice.callback;
    }

    public static EditText getEdtAddress(DialogFragmentInvoice invoice) {
        return invoice.edtAddress;
    }

    public static EditText getEdtCategory(DialogFragmentInvoice invoice) {
        return invoice.edtCategory;
    }

    public static EditText getEdtName(DialogFragmentInvoice invoice) {
        return invoice.edtName;
    }

    public static EditText getEdtPhone(DialogFragmentInvoice invoice) {
        return invoice.edtPhone;
    }

    public static EditText getEdtInputTotal(DialogFragmentInvoice invoice) {
        return invoice.edtInputTotal;
    }

    public static LinearLayout getMoreItemLayout(DialogFragmentInvoice invoice) {
        return invoice.moreItemLayout;
    }

    public static LinearLayout getScreenView(DialogFragmentInvoice invoice) {
        return invoice.screenView;
    }

    public static CardView getLoadingView(DialogFragmentInvoice invoice) {
        return invoice.loadingView;
    }

    public static TextView getTvAddItem(DialogFragmentInvoice invoice) {
        return invoice.tvAddItem;
    }

    public static TextView getTvDateEdit(DialogFragmentInvoice invoice) {
        return invoice.tvDateEdit;
    }

    public static TextView getTvHour(DialogFragmentInvoice invoice) {
        return invoice.tvHour;
    }

    public static void startCaptureInvoice(DialogFragmentInvoice invoice) {
        invoice.captureInvoice();
    }

    public static void startSaveOrShare(DialogFragmentInvoice invoice, boolean share) {
        invoice.runSaveOrShare(share);
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it. It binds views,
     * registers listeners, sets input types, installs the total formatter and builds the adapter
     * over items.
     */
    private void initViews() {
        testImage = rootView.findViewById(R.id.img_test);
        testImage.setOnClickListener(this);
        testImage.setVisibility(View.GONE);
        screenView = rootView.findViewById(R.id.ll_screen_view);
        checkImage = rootView.findViewById(R.id.img_check);
        checkImage.setOnClickListener(this);
        tvHour = rootView.findViewById(R.id.tv_hour);
        tvHour.setOnClickListener(this);
        tvDateEdit = rootView.findViewById(R.id.tv_date_edit);
        tvDateEdit.setOnClickListener(this);
        ImageView imgBack = rootView.findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        edtName = rootView.findViewById(R.id.edt_name);
        edtName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtAddress = rootView.findViewById(R.id.edt_address);
        edtAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtPhone = rootView.findViewById(R.id.edt_phone);
        edtPhone.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtCategory = rootView.findViewById(R.id.edt_category);
        edtCategory.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtInputTotal = rootView.findViewById(R.id.edt_input_total);
        // Rewrites the total field as a whole number with US-style thousands separators while the
        // user types.
        edtInputTotal.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "1,234" plus a typed 5 gives "1,2345", which cleans to "12345" and is
                // rewritten as "12,345". lastText then equals the new text, so a later callback
                // with the same text does nothing.
                if (!s.toString().equals(lastText)) {
                    edtInputTotal.removeTextChangedListener(this); // Tạm dừng để setText không gây vòng lặp
                    // Both separators are stripped, so "1,234.5" parses as 12345 and is shown as
                    // "12,345".
                    String cleanString = s.toString().replaceAll("[,\\.]", ""); // Xoá dấu phẩy và dấu chấm
                    try {
                        long parsed = Long.parseLong(cleanString);
                        String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                        lastText = formatted;
                        edtInputTotal.setText(formatted);
                        edtInputTotal.setSelection(formatted.length());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Re-added on both the success and the failure branch, so the watcher stays
                    // active after a parse error.
                    edtInputTotal.addTextChangedListener(this); // Bật lại
                }
            }
        });
        // The number class without decimal or signed flags keeps the keyboard to plain digits.
        edtInputTotal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        itemList = rootView.findViewById(R.id.lv_item_cost);
        tvAddItem = rootView.findViewById(R.id.tv_add_item);
        tvAddItem.setOnClickListener(this);

        moreItemLayout = rootView.findViewById(R.id.layout_more_item);
        loadingView = rootView.findViewById(R.id.loading_view);

        // Reads tvSize from rootView, so it has to come after rootView is set.
        initPageSize();

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        itemList.setLayoutManager(llm);

        // Remove deletes the row at the given index. Update copies name, quantity and price into
        // the existing object at that index, and any exception there, such as a stale index, is
        // swallowed.
        adapter = new ItemAdapter(items, getContext(), new ItemAdapter.ItemActionListener() {
            @Override
            public void onRemoveItem(int index) {
                items.remove(index);
            }

            @Override
            public void onUpdateItem(int index, CostItem item) {
                try {
                    items.get(index).setName(item.getName());
                    items.get(index).setQuantity(item.getQuantity());
                    items.get(index).setPrice(item.getPrice());
                }catch (Exception e){}
            }
        });
        itemList.setAdapter(adapter);
    }

    /**
     * Appends two blank rows. onCreateView calls this before initViews, so the adapter is built
     * over a list that already holds them.
     */
    public final void addDefaultItems() {
        items.add(new CostItem("", "0", "0"));
        items.add(new CostItem("", "0", "0"));
    }

    /**
     * Shows the name of the page size that matches ScanHelper.selectedPageSize. With no selection,
     * or no match, tvSize keeps its layout text. The loop does not break, so the last entry with a
     * matching name is the one written.
     */
    public final void initPageSize() {
        tvSize = rootView.findViewById(R.id.tv_size);
        tvSize.setOnClickListener(this);
        List<PageSizeItem> pageSizes = new ArrayList<>(ScanHelper.createPageSizes(requireContext()));
        for (int i = 0; i < pageSizes.size(); i++) {
            if (ScanHelper.selectedPageSize != null && ScanHelper.selectedPageSize.getName().equals(pageSizes.get(i).getName())) {
                tvSize.setText(pageSizes.get(i).getName());
            }
        }
    }

    /**
     * Switches the rows to capture mode and waits 500 ms so the RecyclerView can redraw before the
     * image is taken. share true sends the image to the cache and the share flow, and false saves
     * it to the gallery.
     */
    public final void runSaveOrShare(boolean share) {
        adapter.setCaptureMode(true);
        adapter.notifyDataSetChanged();

        new Handler(Looper.getMainLooper()).postDelayed(new ShareImageRunnable(this, share), 500); // Chờ adapter render xong
    }

    /**
     * Draws the view at its current laid-out size into a 4-byte-per-pixel bitmap, so 1080×2000
     * costs about 8.6 MB. A view with zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public final void captureInvoice() {
        // Iterates over a copy so that removing from items inside the loop cannot throw
        // ConcurrentModificationException.
        List<CostItem> costItems = new ArrayList<>(items);
        for (CostItem item : costItems) {
            if (TextUtils.isEmpty(item.getName())) {
                items.remove(item);
                adapter.notifyDataSetChanged();
            }
        }
        // When every row lacked a name, the whole item area is hidden so the image shows no empty
        // table.
        if (items.isEmpty()) {
            moreItemLayout.setVisibility(View.GONE);
        }
        adapter.setCaptureMode(true);
        adapter.notifyDataSetChanged();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void run() {
                // No work runs off the main thread. doInBackground returns null, and the capture
                // happens in onPostExecute, on the main thread, where drawing views is allowed.
                new AsyncTask<Void, Void, Bitmap>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        loadingView.setVisibility(View.VISIBLE);
                        // An empty list hides the whole item area. Otherwise only the add button
                        // is hidden, and INVISIBLE keeps its space so the layout does not shift.
                        if (items.isEmpty()) {
                            moreItemLayout.setVisibility(View.GONE);
                        } else {
                            tvAddItem.setVisibility(View.INVISIBLE);
                        }

                        // Blank fields are filled with "N/A" so the image shows no empty boxes.
                        // Nothing clears this text afterwards, so it stays in the form.
                        if (edtName != null && TextUtils.isEmpty(edtName.getText())) {
                            edtName.setText("N/A");
                        }
                        if (edtAddress != null && TextUtils.isEmpty(edtAddress.getText())) {
                            edtAddress.setText("N/A");
                        }
                        if (edtPhone != null && TextUtils.isEmpty(edtPhone.getText())) {
                            edtPhone.setText("N/A");
                        }
                        if (edtCategory != null && TextUtils.isEmpty(edtCategory.getText())) {
                            edtCategory.setText("N/A");
                        }

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, 100);

                    }

                    @Override
                    protected Bitmap doInBackground(Void... voids) {
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        // The null argument is replaced by a capture of the form, taken after
                        // onPreExecute's visibility and text changes have been applied.
                        bitmap = captureView(screenView);
                        loadingView.setVisibility(View.GONE);
                        if (callback != null) {
                            callback.onBitmapReady(bitmap);
                        }

                        // After 2 seconds the editing state comes back: capture mode off and the
                        // item area and add button visible again.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setCaptureMode(false);
                                moreItemLayout.setVisibility(View.VISIBLE);
                                tvAddItem.setVisibility(View.VISIBLE);
                            }
                        }, 2000);

                    }
                }.execute();
            }
        }, 500);
    }

    /**
     * Bottom sheet that maps its buttons to the output paths: save calls runSaveOrShare(false),
     * share calls runSaveOrShare(true), and print calls captureInvoice.
     */
    public final void showSaveTypeDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.dialog_type_save, null);
        dialog.setContentView(view);

        AppCompatButton btSave, btShare, btPrint;

        btSave = dialog.findViewById(R.id.btn_save_image);

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runSaveOrShare(false);
                dialog.dismiss();
            }
        });

        btShare = dialog.findViewById(R.id.btn_share_bill);
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                runSaveOrShare(true);
            }
        });
        btPrint = dialog.findViewById(R.id.btn_print);
        btPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                captureInvoice();
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs, but each view carries one id, so only one branch runs per
        // click.
        if (view.getId() == R.id.img_test) {
            testImage.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.img_check) {
            showSaveTypeDialog();
        }

        if (view.getId() == R.id.tv_hour) {
            // The final true selects a 24-hour picker, seeded from calendar.
            new TimePickerDialog(getContext(), timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }
        if (view.getId() == R.id.tv_date_edit) {
            new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
        if (view.getId() == R.id.img_back) {
            dismiss();
        }
        // Adds a blank row at the end and notifies only that position, so rows already shown are
        // not rebound.
        if (view.getId() == R.id.tv_add_item) {
            items.add(new CostItem("", "0", "0"));
            adapter.notifyItemInserted(items.size() - 1);
        }
        if (view.getId() == R.id.tv_size) {
            ScanHelper.showPageSizeDialog(requireContext(), tvSize);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Repeated calls reuse the same tree, but addDefaultItems and initViews still run each
        // time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_invoice, container, false);
        }
        // Runs before initViews so the adapter is created over a list that already has the default
        // rows.
        addDefaultItems();
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown even after the host saved its state,
     * without the IllegalStateException that commit would throw. In that case the transaction may
     * be lost if state is restored.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * Stores the picked date in calendar and shows it unpadded as day/month/year. Day 5 with month
     * index 2 shows as "5/3/" followed by the year.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The picker's month is zero-based
            tvDateEdit.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
        }
    };

    /**
     * Stores the picked time in calendar and shows it without zero padding, so hour 9 and minute 5
     * display as "9:5".
     */
    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            tvHour.setText(hourOfDay + ":" + minute);
        }
    };

}
