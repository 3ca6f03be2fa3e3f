package app.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseDialog;
import com.pelveno.scan.scannerdocumentview.R;
import com.safedk.android.utils.Logger;

import app.adapter.PageSizeAdapter;
import model.PageSizeItem;
import model.ScanModeItem;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Static helpers for scan-mode and page-size choices, page layout of bitmaps, and saving and
 * sharing images. The only shared state is selectedPageSize.
 */
public abstract class ScanHelper
{

    public enum ScanMode
    {
        SINGLE, MULTIPLE, PASSPORT, QR, ID_CART;

        /**
         * Returns a new array in declaration order on each call, the same as values().
         */
        public static ScanMode[] getAll() {
            return new ScanMode[]{
                    SINGLE,
                    MULTIPLE,
                    PASSPORT,
                    QR,
                    ID_CART
            };
        }
    }

    public enum PageSize
    {
        SIZE_A0, SIZE_A1, SIZE_A2, SIZE_A3, SIZE_A4, SIZE_A5, SIZE_B4, SIZE_B5, SIZE_COMM10, SIZE_EXECUTIVE, SIZE_LEGAL, SIZE_LETTER,
        SIZE_US4_6, SIZE_US4_8, SIZE_US5, SIZE_AUTO, SIZE_CUSTOM;

        /**
         * Returns a new array in declaration order on each call, the same as values().
         */
        public static PageSize[] getAll() {
            return new PageSize[]{
                    SIZE_A0,
                    SIZE_A1,
                    SIZE_A2,
                    SIZE_A3,
                    SIZE_A4,
                    SIZE_A5,
                    SIZE_B4,
                    SIZE_B5,
                    SIZE_COMM10,
                    SIZE_EXECUTIVE,
                    SIZE_LEGAL,
                    SIZE_LETTER,
                    SIZE_US4_6,
                    SIZE_US4_8,
                    SIZE_US5,
                    SIZE_AUTO,
                    SIZE_CUSTOM
            };
        }
    }

    /**
     * Stays null until the page-size dialog is confirmed with an item selected. After that,
     * showPageSizeDialog preselects by its name, and the custom-size dialog stores its rect here.
     */
    public static PageSizeItem selectedPageSize;

    /**
     * Stacks two bitmaps on a white page as wide as the screen. Example: width 1080 gives height
     * 1527 and availableHeight 1227 (100 above, 100 between, 100 below). Ratios 1.5 and 0.5 split
     * that as 920/307, which gives widths 613 and 614.
     */
    public static Bitmap combineBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = (int) (screenWidth * 1.4142857142857144); // A4 ratio
        Bitmap combinedBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        // Màu nền trắng cho trang
        canvas.drawColor(Color.WHITE);

        int paddingTopAndBottom = 100; // Padding top/bottom cho page
        int availableHeight = screenHeight - 300; // Chiều cao khả dụng (trừ padding trên, dưới và khoảng cách giữa hai ảnh)

        // Tính tỷ lệ chiều cao/chiều rộng của từng bitmap
        double aspectRatio1 = (double) bitmap1.getHeight() / bitmap1.getWidth();
        double aspectRatio2 = (double) bitmap2.getHeight() / bitmap2.getWidth();

        // Tính tỷ lệ phân bổ chiều cao giữa 2 bitmap, nhưng chiều cao tổng không được vượt quá availableHeight
        double totalRatio = aspectRatio1 + aspectRatio2;
        // Each width is its height divided by its ratio, so splitting by ratio brings both images
        // out at nearly the same width.
        int bitmap1Height = (int) (availableHeight * aspectRatio1 / totalRatio); // Phần chiều cao theo tỷ lệ của bitmap 1
        int bitmap2Height = availableHeight - bitmap1Height; // Phần chiều cao khả dụng còn lại

        // Tính chiều rộng tương ứng sau khi thu nhỏ
        int bitmap1Width = (int) (bitmap1Height / aspectRatio1);
        int bitmap2Width = (int) (bitmap2Height / aspectRatio2);

        // Kiểm tra xem chiều rộng của từng bitmap có vượt quá kích thước khả dụng (screenWidth) hay không
        int padding = 100; // padding left/right cho mỗi bitmap
        int availableWidth = screenWidth - 2 * padding;

        // An image wider than screenWidth minus 200 is clamped, and its height shrinks by the same
        // ratio. The two heights can then add up to less than availableHeight.
        if (bitmap1Width > availableWidth) {
            bitmap1Width = availableWidth;
            bitmap1Height = (int) (bitmap1Width * aspectRatio1);
        }

        if (bitmap2Width > availableWidth) {
            bitmap2Width = availableWidth;
            bitmap2Height = (int) (bitmap2Width * aspectRatio2);
        }

        // Tính toán vị trí để bitmap nằm giữa chiều ngang
        int xOffset1 = (screenWidth - bitmap1Width) / 2; // Căn giữa bitmap 1
        int xOffset2 = (screenWidth - bitmap2Width) / 2; // Căn giữa bitmap 2

        // Vẽ bitmap thứ nhất (ảnh đầu tiên ở trên)
        canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap1, bitmap1Width, bitmap1Height, true), xOffset1, paddingTopAndBottom, null);

        // Vẽ bitmap thứ hai (ảnh thứ hai ở dưới) với 200 padding top
        canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap2, bitmap2Width, bitmap2Height, true), xOffset2, bitmap1Height + 2 * paddingTopAndBottom, null);

        return combinedBitmap;
    }

    /**
     * Centers one bitmap on a white page of screen width, keeping a 100 px margin on each side.
     * Example on a 1080x1527 page: a 2000x1000 bitmap gets scale min(0.44, 1.327) = 0.44 and is
     * drawn at 880x440 at (100, 543). Small images are scaled up as well as down.
     */
    public static Bitmap fitToPage(Bitmap bitmap) {
        int a4Width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int a4Height = (int) (a4Width * 1.4142857f);

        // Kích thước gốc của bitmap
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        // Bitmap để chứa kết quả
        Bitmap resizedBitmap = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resizedBitmap);

        // Tạo nền trắng cho khoảng trống
        canvas.drawColor(Color.WHITE);

        // Tính toán tỷ lệ scale để vừa khớp với chiều ngang và chiều dọc của trang
        float scaleX = (float) (a4Width - 200) / srcWidth;
        float scaleY = (float) (a4Height - 200) / srcHeight;
        float scale = Math.min(scaleX, scaleY); // Chọn scale phù hợp (không bị méo hình)

        // Tính toán kích thước mới sau khi scale
        int scaledWidth = Math.round(srcWidth * scale);
        int scaledHeight = Math.round(srcHeight * scale);

        // Tạo bitmap mới đã được thu phóng
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);

        // Tính toán vị trí để bitmap nằm ở giữa trang
        int left = (a4Width - scaledBitmap.getWidth()) / 2;
        int top = (a4Height - scaledBitmap.getHeight()) / 2;

        // Vẽ bitmap lên trang
        canvas.drawBitmap(scaledBitmap, left, top, null);

        return resizedBitmap;
    }

    public static void deleteFile(String filePath) {
        new File(filePath).delete();
    }

    /**
     * Display order puts MULTIPLE first, unlike the enum, so a list position is not an ordinal.
     */
    public static ArrayList<ScanModeItem> createScanModes(Context context) {
        ArrayList<ScanModeItem> scanModes = new ArrayList<>();
        scanModes.clear();
        scanModes.add(new ScanModeItem(context.getResources().getString(R.string.multiple), ScanMode.MULTIPLE));
        scanModes.add(new ScanModeItem(context.getResources().getString(R.string.single), ScanMode.SINGLE));
        scanModes.add(new ScanModeItem(context.getResources().getString(R.string.id_card), ScanMode.ID_CART));
        scanModes.add(new ScanModeItem(context.getResources().getString(R.string.passport), ScanMode.PASSPORT));
        scanModes.add(new ScanModeItem(context.getResources().getString(R.string.qr), ScanMode.QR));
        return scanModes;
    }

    /**
     * This order is the order shown in the two-column grid and the index that selectPageSize
     * receives. AUTO and CUSTOM start with a null rect, and CUSTOM gets one only through
     * showCustomSizeDialog.
     */
    public static ArrayList<PageSizeItem> createPageSizes(Context context) {
        ArrayList<PageSizeItem> pageSizes = new ArrayList<>();
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.auto), "", ScanHelper.PageSize.SIZE_AUTO, null));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.a0), context.getResources().getString(R.string.description_page_a0), ScanHelper.PageSize.SIZE_A3, PDRectangle.A0));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.a1), context.getResources().getString(R.string.description_page_a1), ScanHelper.PageSize.SIZE_A3, PDRectangle.A1));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.a2), context.getResources().getString(R.string.description_page_a2), ScanHelper.PageSize.SIZE_A3, PDRectangle.A2));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.a3), context.getResources().getString(R.string.description_page_a3), ScanHelper.PageSize.SIZE_A3, PDRectangle.A3));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.a4), context.getResources().getString(R.string.description_page_a4), ScanHelper.PageSize.SIZE_A4, PDRectangle.A4));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.a5), context.getResources().getString(R.string.description_page_a5), ScanHelper.PageSize.SIZE_A5, PDRectangle.A5));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.letter), context.getResources().getString(R.string.description_letter), ScanHelper.PageSize.SIZE_LETTER, PDRectangle.LETTER));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.legal), context.getResources().getString(R.string.description_legal), ScanHelper.PageSize.SIZE_LEGAL, PDRectangle.LEGAL));
        pageSizes.add(new PageSizeItem(context.getResources().getString(R.string.custom), "", ScanHelper.PageSize.SIZE_CUSTOM, null));
        return pageSizes;
    }

    public static void onScanCompleted(Context context, String path, Uri uri) {
        Toast.makeText(context, "Image scanned to gallery", Toast.LENGTH_SHORT).show();
    }

    /**
     * Afterwards only the item at position is selected. A position outside the list clears every
     * item.
     */
    public static void selectPageSize(ArrayList<PageSizeItem> pageSizes, int position) {
        for (int i = 0; i < pageSizes.size(); i++) {
            if (position == i) {
                pageSizes.get(i).setSelected(true);
            } else {
                pageSizes.get(i).setSelected(false);
            }
        }
    }

    /**
     * The dialog closes before the selection is read. If no item is selected, the text and
     * selectedPageSize stay as they were; if several are, the last one wins. The custom item is
     * found by comparing its name with the localized custom string, so both must come from the
     * same resource.
     */
    public static void confirmPageSize(Dialog dialog, ArrayList<PageSizeItem> pageSizes, TextView textView, Context context, View v) {
        dialog.dismiss();
        for (int i = 0; i < pageSizes.size(); i++) {
            if (pageSizes.get(i).isSelected() == true) {
                textView.setText(pageSizes.get(i).getName());
                selectedPageSize = pageSizes.get(i);
                if (pageSizes.get(i).getName().equals(context.getResources().getString(R.string.custom)))
                {
                    ScanHelper.showCustomSizeDialog(context);
                }
            }
        }
    }

    public static void dismissDialog(Dialog dialog, View v){
        dialog.dismiss();
    }

    /**
     * Only shrinks. A side larger than its limit (width against getWidth(), height against getHeight()) is set to
     * that limit, and the other side is scaled by the same ratio. A bitmap within both limits
     * comes back at its own size. Scaling is done without filtering.
     */
    public static Bitmap scaleToFit(PDRectangle pageDimension, Bitmap bitmap) {
        // Kích thước gốc của bitmap
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Kích thước mới của bitmap
        int newWidth = originalWidth;
        int newHeight = originalHeight;

        // Tính toán kích thước mới nếu kích thước gốc lớn hơn kích thước của trang
        if (bitmap.getWidth() > pageDimension.getWidth()) {
            float widthRatio = pageDimension.getWidth() / bitmap.getWidth();
            newWidth = (int) (pageDimension.getWidth());
            newHeight = (int) (bitmap.getHeight() * widthRatio);
        }

        if (newHeight > pageDimension.getHeight()) {
            float heightRatio = pageDimension.getHeight() / newHeight;
            newWidth = (int) (newWidth * heightRatio);
            newHeight = (int) (pageDimension.getHeight());
        }

        // Tạo bitmap mới với kích thước đã tính toán

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
    }

    /**
     * Writes fileName as PNG into <external cache>/images, replacing any file of the same name;
     * the quality value is ignored for PNG. Any failure, including IOException, is rethrown
     * unchecked through rethrow.
     */
    public static File saveBitmapToCache(Context context, Bitmap bitmap, String fileName) throws IOException {
        try {
            // Create a directory for the images
            File cachePath = new File(context.getExternalCacheDir(), "images");
            cachePath.mkdirs();

            // Create a file to save the image
            File imageFile = new File(cachePath, fileName);
            FileOutputStream stream = new FileOutputStream(imageFile);

            // Compress the bitmap and save it to the file
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            // Close the stream
            stream.close();

            return imageFile;
        } catch ( Throwable th ) {
            throw rethrow( th );
        }
    }

    /**
     * Returns "" on IOException instead of throwing, so a caller has to check for an empty path
     * before scanning or sharing. The name holds the current millis, so two saves in the same
     * millisecond write to one file.
     */
    public static String saveBitmapToGallery(Context context, Bitmap bitmap) {
        String fileName = "scan_document" + System.currentTimeMillis() + ".png";

        // Lưu ảnh vào thư mục Pictures của bộ nhớ ngoài
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = new File(directory, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // Trả về đường dẫn của ảnh được lưu
            return imageFile.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static void scanMediaFile(Context context, String filePath) {
        // The listener shows the toast after every scan. It does not use path or uri.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> ScanHelper.onScanCompleted(context, path, uri));
    }

    public static void shareImage(Context context, File imageFile) {
        // The authority is packageName + ".provider" and must match the FileProvider declared in
        // the manifest. FileProvider throws IllegalArgumentException for a file outside its
        // configured paths.
        Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Without this grant, the receiving app cannot open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Cho phép quyền đọc

        ScanHelper.startContextActivity(context, Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Takes width and height in millimetres and stores them as points on selectedPageSize. Cancel
     * leaves the rect as it was, so a just-chosen custom item keeps the null rect from
     * createPageSizes.
     */
    public static void showCustomSizeDialog(Context context) {
        Dialog dialog = new BaseDialog(context);

        dialog.setContentView(R.layout.dialog_custom_size);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText edtWithPage = dialog.findViewById(R.id.edt_with_page);
        EditText edtHeightPage = dialog.findViewById(R.id.edt_height_page);

        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float width;
                float height;
                try {
                    width = Float.parseFloat(edtWithPage.getText().toString().trim());
                    height = Float.parseFloat(edtHeightPage.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // An empty field fails to parse too.
                    Toast.makeText(context, context.getResources().getString(R.string.input_size_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                // mm sang point (72 point mỗi inch)
                float widthPt = (float) (width / 25.4 * 72);
                float heightPt = (float) (height / 25.4 * 72);

                PDRectangle pageRect = new PDRectangle(widthPt, heightPt);
                // confirmPageSize sets selectedPageSize just before opening this dialog, so the
                // rect lands on the custom item.
                if(selectedPageSize != null){
                    selectedPageSize.setPageRect(pageRect);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds a fresh item list each time the dialog opens, so the only selection carried over is
     * the one restored by name.
     */
    public static void showPageSizeDialog(Context context, TextView tvPageSize) {
        ArrayList<PageSizeItem> pageSizes = new ArrayList<>(ScanHelper.createPageSizes(context));
        if(selectedPageSize != null){
            for (int i = 0; i < pageSizes.size(); i++) {
                if(pageSizes.get(i).getName().equals(selectedPageSize.getName())){
                    pageSizes.get(i).setSelected(true);
                }
            }
        }

        Dialog dialog = new BaseDialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_page_size);

        RecyclerView rvPageSizes = dialog.findViewById(R.id.lv_page_size);

        rvPageSizes.setLayoutManager(new GridLayoutManager(context, 2));
        PageSizeAdapter pageSizeAdapter = new PageSizeAdapter(pageSizes, context, pos -> {
            selectPageSize(pageSizes, pos);
        });
        rvPageSizes.setAdapter(pageSizeAdapter);

        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(view -> confirmPageSize(dialog, pageSizes, tvPageSize, context, view));
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismissDialog(dialog, v));

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * A null intent is ignored. With a non-Activity context, Android needs FLAG_ACTIVITY_NEW_TASK
     * on the intent, or startActivity throws.
     */
    public static void startContextActivity( Context context , Intent intent )
    {
        Logger.d( "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V" );
        if ( intent == null )
        {
            return;
        }
        context.startActivity( intent );
    }

    // Ném lại exception mà không cần khai báo throws
    private static <T extends Throwable> RuntimeException rethrow( Throwable th ) throws T
    {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause, and the erased cast rethrows th unchanged. Callers write "throw
        // rethrow(th)" so the compiler sees that the branch ends there.
        throw (T) th;
    }
}
