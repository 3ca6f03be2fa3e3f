/*
 * A camera screen that lets the user pick an analysis mode from a horizontal scroller, then
 * capture a frame or choose a gallery image. The image is cropped to the overlay's transparent
 * region, downscaled, and passed with the full bitmap to a result dialog. onCreate sets up views
 * and modes once camera permission is held, and onResume fetches the ProcessCameraProvider
 * asynchronously and binds preview, capture and analysis use cases. onPause unbinds and drops the
 * provider, so the next resume fetches it again. selectedMode and the selected flags in modes hold
 * the current mode, which showResult reads to choose between a name prompt and the result
 * fragment.
 */
package com.dalrezo.chat.image.libai.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseActivityNav;
import com.dalrezo.chat.image.libai.R;
import com.dalrezo.chat.image.libai.ui.fragments.FragmentResultScanAi;
import com.dalrezo.chat.image.libai.views.OverlayView;
import com.google.common.util.concurrent.ListenableFuture;
import com.pelveno.scan.scannerdocumentview.views.CaptureIconView;
import com.rallavo.libbase.chooseImage.FragmentAllImageFromGradle;
import com.rallavo.libbase.discretescrollview.DiscreteScrollView;

import adapter.ModeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.exam.ExamItem;
import app.analysis.PhotoAnalysisParser;

public class CameraAiActivity extends BaseActivityNav
        implements View.OnClickListener, ImageAnalysis.Analyzer, CaptureIconView.CaptureListener {

    /**
     * Set anew in onResume whenever cameraProvider is null; its listener runs on the main
     * executor.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ProgressBar loadingBar;
    public DiscreteScrollView modeScrollView;
    public ImageView backButton;
    public LinearLayout addImageLayout, selfieLayout;
    public PreviewView previewView;
    public OverlayView overlayView;
    /**
     * Intent extra key read in onCreate; its int value is matched against the ordinal of each
     * mode's analysis type.
     */
    public static String AI_TYPE_EXTRA = "AI_TYPE";

    /**
     * Filled by setupModes; its indexes are the adapter positions and the scroller positions
     * passed to bindModeItem.
     */
    public ArrayList<ExamItem> modes = new ArrayList<>();
    /**
     * Index into modes of the current mode, written by selectMode and read by showResult and the
     * name dialog.
     */
    public int selectedMode = 0;

    public ModeAdapter modeAdapter;
    /**
     * Used when building cameraSelector; the selfie control toggles it together with
     * useBackCamera.
     */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    public ProcessCameraProvider cameraProvider;
    public Preview preview;

    public ImageAnalysis imageAnalysis;

    public boolean useBackCamera = true;
    public TextView selfieText;

    /**
     * initialMode is the raw type ordinal from the intent, and initialPosition is its index in
     * modes, found by findModeIndex.
     */
    public int initialMode = 0;
    public int initialPosition = 0;

    /**
     * Matched in onRequestPermissionsResult to recognise the camera permission request.
     */
    public int REQUEST_CODE_PERMISSIONS = 1;
    /**
     * The analyzer and the provider listener run on the main thread through this executor, so they
     * can touch views directly.
     */
    private Executor mainExecutor() {
        return ContextCompat.getMainExecutor(this);
    }

    //      for capture
    public CaptureIconView captureIcon;
    /**
     * Rebuilt on every bindCamera and kept in fields so capturePhoto uses the current capture and
     * the gallery picker's onDismissed can rebind the same use cases.
     */
    public ImageCapture imageCapture;
    public CameraSelector cameraSelector;

    //      for capture
    public final void capturePhoto() {
        // Stays null until the first bindCamera runs, so a tap before the provider is ready does
        // nothing.
        if (imageCapture == null) return;

        imageCapture.takePicture(ContextCompat.getMainExecutor(this), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {

                // Shown here and hidden again in showResult.
                loadingBar.setVisibility(View.VISIBLE);
                // The conversion is posted 300 ms later on the main looper, after the loading bar
                // has been made visible.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The frame is rotated upright before cropping, so the crop lines up
                            // with the overlay as it appears on screen.
                            int rotationDegrees = image.getImageInfo().getRotationDegrees();

                            Bitmap bitmap = PhotoAnalysisParser.imageProxyToBitmap(image);
                            Bitmap rotatedBitmap = PhotoAnalysisParser.rotateBitmap(bitmap, rotationDegrees);

                            Bitmap croppedBitmap = PhotoAnalysisParser.cropToTransparentRegion(rotatedBitmap, overlayView);

                            // Only width is limited, with height scaled by the same ratio: a 1000
                            // by 750 crop gives ratio 0.5 and becomes 500 by 375, while a crop 500
                            // pixels wide or narrower is kept as is.
                            int maxSize = 500; // Kích thước giới hạn
                            if (croppedBitmap.getWidth() > maxSize) {
                                float ratio = (float) maxSize / croppedBitmap.getWidth();
                                int newHeight = Math.round(ratio * croppedBitmap.getHeight());
                                croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, maxSize, newHeight, false);
                            }

                            // The uncropped rotated frame goes along as the original, next to the
                            // cropped and scaled image.
                            showResult(rotatedBitmap, croppedBitmap);
                            // Closing returns the buffer to the camera; the proxy has to stay open
                            // until imageProxyToBitmap has read it.
                            image.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 300);

            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // On this path the loading bar has not been shown, so only a toast is needed.
                Toast.makeText(CameraAiActivity.this, "Chụp ảnh thất bại!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Decodes the file at full resolution with default options; BitmapFactory.decodeFile returns
     * null when the file cannot be decoded.
     */
    public Bitmap loadBitmap(String path) {
        File imgFile = new File(path);

        // Chuẩn bị tùy chọn tải bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();

        // Tải bitmap từ tệp sử dụng các tùy chọn
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

        return bitmap;  // Trả về bitmap đã tải
    }


    /**
     * A linear scan comparing each item's type ordinal with the given int. For example, if the
     * item at position 3 has a type with ordinal 2, passing 2 returns 3, and an ordinal that no
     * item has falls back to position 0.
     */
    public final int findModeIndex(int type) {
        for (ExamItem m : modes) {
            if (m.getType().ordinal() == type) {
                return modes.indexOf(m);
            }
        }
        return 0; // fallback
    }


    /**
     * modes is cleared before refilling, so calling this again does not duplicate items. The list
     * must hold at least one item, since the item at initialPosition is read without a check.
     */
    public final void setupModes() {
        modes.clear();
        modes.addAll(PhotoAnalysisParser.createExamItems(CameraAiActivity.this));

        initialPosition = findModeIndex(initialMode); // tìm vị trí của initialMode trong modes

        // Đặt mode ban đầu là được chọn
        ExamItem selectedExamItem = modes.get(initialPosition);
        // The starting item is flagged before the adapter is built, so the first draw already
        // shows it as selected.
        selectedExamItem.setSelected(true);

        modeScrollView = findViewById(R.id.lv_mode);
        // Each time the centred item changes, the overlay and the selection follow it.
        modeScrollView.addOnItemChangedListener((viewHolder, position) -> {
            bindModeItem(viewHolder, position);
        });

        // A tap on an adapter item only scrolls the scroller there, so the selection change always
        // goes through the item-changed listener.
        modeAdapter = new ModeAdapter(CameraAiActivity.this, modes, this::scrollToMode);

        modeScrollView.setAdapter(modeAdapter);

        modeScrollView.scrollToPosition(initialPosition);
    }

    /**
     * Must run before setupModes and before any capture, because bindModeItem, capturePhoto and
     * showResult use overlayView and loadingBar.
     */
    public final void bindViews() {
        captureIcon = findViewById(R.id.capture_icon);
        captureIcon.setCaptureListener(this);

        selfieText = findViewById(R.id.tv_selfie);
        selfieLayout = findViewById(R.id.ll_selfie);
        selfieLayout.setOnClickListener(this);

        loadingBar = findViewById(R.id.loading);

        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        addImageLayout = findViewById(R.id.ll_add_image);
        addImageLayout.setOnClickListener(this);

        previewView = findViewById(R.id.preview);
        overlayView = findViewById(R.id.overlayView);
    }


    public final void bindModeItem(RecyclerView.ViewHolder viewHolder, int position) {
        // MATH_SCAN switches the overlay into its math-scan setting, and every other type clears
        // it.
        if(modes.get(position).getType() == PhotoAnalysisParser.AnalysisType.MATH_SCAN){
            overlayView.setCheckMatchScan(true);
        }else {
            overlayView.setCheckMatchScan(false);
        }
        selectMode(position);
    }

    public final void scrollToMode(int position) {
        modeScrollView.scrollToPosition(position);
    }

    /**
     * A COUNT_OBJECT result first asks the user for a name. Any other mode shows the result
     * fragment at once, with the item of the current mode.
     */
    public final void showResult(Bitmap originalBitmap, Bitmap image) {
        loadingBar.setVisibility(View.GONE);

        if (modes.get(selectedMode).getType() == PhotoAnalysisParser.AnalysisType.COUNT_OBJECT) {
            showNameDialog(originalBitmap, image);
        } else {
            FragmentResultScanAi resultScanAi = new FragmentResultScanAi(originalBitmap, image, modes.get(selectedMode));
            resultScanAi.show(getSupportFragmentManager(), "result_scan_ai");
        }
    }




    /**
     * When position is in range, exactly one item in modes is flagged as selected afterwards.
     */
    public final void selectMode(int position) {
        selectedMode = position;

        // Duyệt qua tất cả các mode và đặt trạng thái selected cho mode tương ứng
        for (int i = 0; i < modes.size(); i++) {
            if (position == i) {
                // Đặt mode được chọn
                modes.get(i).setSelected(true);
            } else {
                // Tắt các mode khác
                modes.get(i).setSelected(false);
            }
        }

        // Gọi adapter.notifyDataSetChanged() để cập nhật lại RecyclerView
        try {
            // Exceptions from the refresh are caught and logged, so selectedMode and the flags
            // stay updated either way.
            modeAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * The dialog stays open with a toast while the name is empty. A non-empty name opens the
     * result fragment with the mode selected at the moment of the tap, passes the name through
     * setUserInput, and closes the dialog.
     */
    public final void showNameDialog(Bitmap originalImage, Bitmap image) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_input_name_count_object);
        AppCompatButton btnOk = dialog.findViewById(R.id.btn_ok);
        EditText edtName = dialog.findViewById(R.id.edt_input_name);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edtName.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(CameraAiActivity.this, getResources().getString(R.string.input_name), Toast.LENGTH_SHORT).show();
                } else {
                    FragmentResultScanAi resultScanAi = new FragmentResultScanAi(originalImage, image, modes.get(selectedMode));
                    resultScanAi.show(getSupportFragmentManager(), "result_scan_ai");
                    resultScanAi.setUserInput(name);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }


    public final void pickImageFromGallery() {

        // The camera is released while the picker is open and bound again in onDismissed.
        if (cameraProvider != null) cameraProvider.unbindAll();

        FragmentAllImageFromGradle fragmentAllImageFromGradle =
                new FragmentAllImageFromGradle(1, new FragmentAllImageFromGradle.ImageSelectListener() {
                    @Override
                    public void onImagesChosen(ArrayList paths) {
                        // No selection leaves the screen unchanged; with several paths, only the
                        // last one is used.
                        if (paths == null || paths.isEmpty()) return;

                        String imgPath = (String) paths.get(paths.size() - 1);

                        Bitmap bitmap = loadBitmap(imgPath);

                        // The EXIF orientation is applied so gallery photos are straightened the
                        // same way as captured frames before the overlay crop.
                        int rotation = PhotoAnalysisParser.readExifRotation(imgPath);

                        Bitmap rotated = PhotoAnalysisParser.rotateBitmap(bitmap, rotation);

                        Bitmap croppedBitmap = PhotoAnalysisParser.cropToTransparentRegion(rotated, overlayView);

                        int maxSize = 500; // Kích thước giới hạn
                        // Same width cap as capturePhoto, so both sources reach showResult at the
                        // same maximum width of 500 pixels.
                        if (croppedBitmap.getWidth() > maxSize) {
                            float ratio = (float) maxSize / croppedBitmap.getWidth();
                            int newHeight = Math.round(ratio * croppedBitmap.getHeight());
                            croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, maxSize, newHeight, false);
                        }

                        // hiển thị result
                        showResult(rotated, croppedBitmap);
                    }


                    @Override
                    public void onBack() {
                    }

                    @Override
                    public void onDismissed() {
                        // Rebinds the use cases from the last bindCamera. If onPause has cleared
                        // the provider, nothing happens here and onResume builds fresh ones.
                        if (cameraProvider != null) {
                            cameraProvider.bindToLifecycle(
                                    CameraAiActivity.this,
                                    cameraSelector,
                                    preview,
                                    imageCapture,
                                    imageAnalysis
                            );
                        }
                    }
                });
        fragmentAllImageFromGradle.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
        fragmentAllImageFromGradle.show(getSupportFragmentManager(), "show_image");
    }


    /**
     * Each frame is closed at once; under STRATEGY_KEEP_ONLY_LATEST, CameraX delivers no new frame
     * while the previous proxy is still open.
     */
    @Override
    public void analyze(@NonNull ImageProxy image) {
        image.close();
    }


    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        if (cameraProvider != null) {
            // Everything bound before, such as use cases for the other lens, is released before
            // new ones are created and bound.
            cameraProvider.unbindAll();

            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(lensFacing)
                    .build();

            preview = new Preview.Builder().build();

            if (previewView != null) {
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
            }

            // The capture's target resolution comes from the display size in pixels: a 1080 by
            // 2340 display asks for 1080 by 2340, and CameraX picks the closest size the camera
            // supports.
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            Display display = windowManager.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);

            int screenWidth = screenSize.x;
            int screenHeight = screenSize.y;

            imageCapture = new ImageCapture.Builder()
                    .setTargetResolution(new Size(screenWidth, screenHeight))
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build();

            if (previewView != null) {
                previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
            }

            imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();

            imageAnalysis.setAnalyzer(mainExecutor(), this);

            // Bind camera đến vòng đời Activity
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);
        }
    }


    @Override
    public void onClick(View v) {
        // The selfie control flips the lens and its label, then rebinds. If the provider is still
        // null, bindCamera does nothing, but the new lens is used at the next bind.
        if (v.getId() == R.id.img_back) {
            finish();

        } else if (v.getId() == R.id.ll_add_image) {
            pickImageFromGallery();

        } else if (v.getId() == R.id.ll_selfie) {

            if (useBackCamera) {
                useBackCamera = false;
                lensFacing = CameraSelector.LENS_FACING_FRONT;
                selfieText.setText(getResources().getString(R.string.front_camera));
                bindCamera(cameraProvider);
            } else {
                useBackCamera = true;
                lensFacing = CameraSelector.LENS_FACING_BACK;
                selfieText.setText(getResources().getString(R.string.selfie_Camera));
                bindCamera(cameraProvider);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_ai);

        // With no extra, 0 is used, which selects the mode whose type ordinal is 0, or position 0
        // if none has it.
        initialMode = getIntent().getIntExtra(AI_TYPE_EXTRA, 0);

        // Views and modes are set up here only when permission is already held; otherwise
        // onRequestPermissionsResult does it after the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            bindViews();
            setupModes();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Setting the provider to null makes onResume request it again instead of rebinding a
        // released instance.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            cameraProvider = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Only the first result is checked, since a single permission was requested; a denial
            // closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bindViews();
                setupModes();
            } else {
                Toast.makeText(CameraAiActivity.this, "camera permission denied", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume, or after onPause, the provider is fetched asynchronously and bound
        // once it is ready; otherwise the existing one is rebound.
        if (cameraProvider == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            cameraProviderFuture.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        cameraProvider = cameraProviderFuture.get();
                        bindCamera(cameraProvider);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }, mainExecutor());
        } else {
            bindCamera(cameraProvider);
        }
    }


    @Override
    public boolean onCaptureClick() {
        capturePhoto();
        return false;
    }

}
