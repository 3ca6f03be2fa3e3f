/*
 * Drives the chat screen under Robolectric against a local API server whose replies, as the
 * assertions expect, repeat the question and quote the text the chat supplied, so each answer can
 * be compared as exact text. setUp marks the user premium and points the chat and video-info
 * endpoints at that server. open builds the activity from an intent. ask types a question, taps
 * send and waits on the activity's sending flag. row lays out the message list so that a view
 * holder for a given position exists. The tests give the chat its context three ways: a PDF's
 * extracted text with the file path, a video or web link sent through the main screen's AI sheet,
 * and inputs that lead to error messages.
 */
package com.chat.ai.chatbotai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.ai.chatbotai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.FilesScreensTest;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23MainActivityPROSC;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.DialogFragmentFilePdf;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentManage;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentMyFiles;

import apiconfig.OpenAiConfig;
import appconfig.AppPrefs;
import localserver.LocalApiServer;
import video.VideoInfo;
import wd.LoadTask;
import youtube.YoutubeInfoLoader;

@RunWith(RobolectricTestRunner.class)
public class ChatAiActivityTest {
    /**
     * Application context, used to initialise prefs, to locate the files directory for the written
     * PDFs and to reach the clipboard service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Base URL of the local API server; the endpoints are formed by appending paths such as
     * "v1/chat/completions" directly, so it ends with a slash.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        // Prefs are initialised with the application before the premium flag is written; with the
        // flag on, send goes to the API, and the mistakes test turns it off to reach the premium
        // screen instead.
        AppPrefs.init(app);
        AppPrefs.setPremium(true);
        // apiUrl and baseUrl are static fields, so they stay pointed at this server for anything
        // else run later in the same process.
        server = LocalApiServer.start();
        OpenAiConfig.apiUrl = server + "v1/chat/completions";
        YoutubeInfoLoader.baseUrl = server;
    }

    private ChatAiActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and message
        // list are ready when it is returned.
        return Robolectric.buildActivity(ChatAiActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 seconds in all, idling the main looper
     * between checks so results that background work posts to it get delivered; if the condition
     * still fails the assertion reports "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Types the question, taps send, waits for the answer and returns the shown text. */
    private String ask(ChatAiActivity activity, String question) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edt_message)).setText(question);
        activity.findViewById(R.id.img_send).performClick();
        // The activity clears sending once the reply has arrived or failed, so after this the
        // newest entry in messages holds the answer.
        await(() -> !activity.sending);
        // The reply belongs to the last position in messages, so it is read from the admin text
        // view of that row.
        return ChatAiActivityTest.<TextView>row(activity, activity.messages.size() - 1, R.id.tv_message_admin).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T row(ChatAiActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.lv_message);
        // Without a window the RecyclerView lays out nothing, so it is measured and laid out at a
        // fixed 1080x4000; findViewHolderForAdapterPosition gives null for a row that was not laid
        // out, and a position below that height would fail here with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return (T) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void chatAboutFile() throws Exception {
        // the PDF's text, read by the file list's extractor, comes with the file's link
        File pdf = FilesScreensTest.writePdf(new File(app.getFilesDir(), "invoice.pdf"), "Payment is due in March", 1);
        // One-element array so the anonymous listener can hand the extracted text back to the test
        // thread.
        String[] text = new String[1];
        // LoadTask reads the file at the given path and passes the extracted text to openChatAi;
        // the cancel callback is left empty because this run is not cancelled.
        new LoadTask(new LoadTask.LoadListener() {
            @Override
            public void onLoadingCancel() {
            }

            @Override
            public void openChatAi(String result) {
                text[0] = result;
            }
        }).execute(pdf.getPath());
        // Waits for openChatAi to deliver the text before the chat is opened with it.
        await(() -> text[0] != null);
        ChatAiActivity activity = open(new Intent(app, ChatAiActivity.class)
                .putExtra(ChatAiActivity.KEY_CONTENT_EXTRACT, text[0])
                .putExtra(ChatAiActivity.KEY_LINK_FILE, pdf.getPath()));
        // Row 0 is the file message: the name comes from the path and the size from the file on
        // disk.
        assertEquals("invoice.pdf", ChatAiActivityTest.<TextView>row(activity, 0, R.id.tv_name_file_user).getText().toString());
        // Accepts sizes such as "850 B" or "1.2 KB": digits, at most one decimal digit, a space,
        // an optional K, then B.
        assertTrue(ChatAiActivityTest.<TextView>row(activity, 0, R.id.tv_size_file_user).getText().toString().matches("\\d+(\\.\\d)? K?B"));

        String answer = ask(activity, "When is the payment due?");
        // The quoted text ends with "page 1", which the extractor adds to the sentence of the
        // one-page PDF.
        assertEquals("You asked: \"When is the payment due?\". From the text: Payment is due in March page 1", answer);

        // Row 1 carries both the question and the reply; its copy icon puts the reply on the
        // system clipboard.
        row(activity, 1, R.id.img_copy_admin).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(activity, 1, R.id.img_share_admin).performClick();
        // Share starts a chooser that wraps the real intent, so the reply is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(answer, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // The edit icon on the question puts its text back into the input box for resending.
        row(activity, 1, R.id.img_edit_user).performClick();
        assertEquals("When is the payment due?", ((EditText) activity.findViewById(R.id.edt_message)).getText().toString());

        // The disclaimer text opens a dialog that stays up until its "got it" button dismisses it.
        activity.findViewById(R.id.tv_disclaimer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_got_it).performClick();
        assertTrue(!dialog.isShowing());
    }

    /** The link as typed into the Manage tab's AI sheet (choice, then the link sheet's button): the chat intent it starts. */
    private Intent fromAiSheet(int choice, int submit, String link) throws Exception {
        // The main activity starts with a new Manage tab instance and no My Files instance left
        // from an earlier test.
        FragmentManage.Companion.setInstance(new FragmentManage());
        FragmentMyFiles.Companion.setInstance(null);
        // Registers the external storage directory with Robolectric so the main screen can find
        // storage when it starts.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        SCAN23MainActivityPROSC main = Robolectric.buildActivity(SCAN23MainActivityPROSC.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The AI tools button opens a sheet, the chosen entry opens the link sheet, and the submit
        // button there sends the typed link on.
        main.findViewById(R.id.aiTools).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Dialog linkSheet = ShadowDialog.getLatestDialog();
        ((EditText) linkSheet.findViewById(R.id.edtUrl)).setText(link);
        linkSheet.findViewById(submit).performClick();
        // idleFor moves the looper clock forward 100 ms on each poll, so work the sheets post with
        // a delay also runs before the check for a started activity.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity removes the intent that peek saw, so this returns the chat intent
        // exactly once.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void scannerFolderListShowsItsFilesAndDropsALoadWhenClosed() throws Exception {
        // Async tasks are collected here instead of run, so the test decides when the file listing
        // and the file load happen.
        java.util.List<Runnable> background = new java.util.ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // The PDF is placed in the scanner app's folder under Downloads, which the dialog lists.
        FilesScreensTest.writePdf(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Documents/ScannerApp/scan.pdf"), "Scanned", 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragmentFilePdf files = new DialogFragmentFilePdf();
        files.show(host.getSupportFragmentManager(), "files");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // shown, and laid out empty
        RecyclerView list = files.requireView().findViewById(R.id.recyclerView);
        // The listing runs only now, after the dialog has been laid out empty, and it yields one
        // row for the one PDF.
        runAll(background);
        assertEquals(1, list.getChildCount());

        // The click queues a load, but the dialog is dismissed before that load runs; running it
        // afterwards must start no activity, so a load is dropped once its dialog is closed.
        list.getChildAt(0).performClick();
        files.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        runAll(background);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    private static void runAll(java.util.List<Runnable> tasks) {
        while (!tasks.isEmpty()) tasks.remove(0).run();
        // Lets results that the tasks posted to the main looper be delivered, including delayed
        // ones within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void chatAboutVideo() throws Exception {
        // the watch link names a loopback port that nothing serves; the video's details come from the local server
        String link = "http://127.0.0.1:1/watch?v=dQw4w9WgXcQ";
        // The video-link entry and its get button produce the chat intent, which carries the video
        // details fetched from the local server.
        ChatAiActivity activity = open(fromAiSheet(R.id.layoutVideoLink, R.id.btnGetVideo, link));
        // The local server names the video from its id, so the title is known in advance.
        assertEquals("Video dQw4w9WgXcQ", ((VideoInfo) activity.getIntent().getSerializableExtra(ChatAiActivity.KEY_ITEM_YOUTUBE_INFO)).getTitle());
        String answer = ask(activity, "How many digits does the video id have?");
        // Only the start is compared: after "could not be read: " comes the connection error for
        // the unserved port, and its text is not fixed.
        assertTrue(answer, answer.startsWith("You asked: \"How many digits does the video id have?\". "
                + "From the text: The video with the id dQw4w9WgXcQ, 2 digits in its id. The link " + link + " could not be read: "));
    }

    @Test
    public void chatAboutWebPage() throws Exception {
        // the linked pages, served on the loopback: an HTML page and a PDF; other paths are not found
        byte[] pdf = Files.readAllBytes(FilesScreensTest.writePdf(new File(app.getFilesDir(), "ferry.pdf"), "The ferry ticket cost 7 crowns.", 1).toPath());
        byte[] html = "<html><head><title>Dome nights</title></head><body><h1>Night sky</h1><p>The observatory opens its dome at 21:40.</p></body></html>".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free loopback port, which is read back below to build
        // the site address.
        HttpServer pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // "/dome" serves the HTML page, "/ferry.pdf" the PDF, and any other path gets null,
            // which leads to a 404.
            byte[] body = path.equals("/dome") ? html : path.equals("/ferry.pdf") ? pdf : null;
            // A length of -1 tells the server that the 404 response has no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        pages.start();
        String site = "http://127.0.0.1:" + pages.getAddress().getPort() + "/";
        try {
            Intent intent = fromAiSheet(R.id.layoutPdfLink, R.id.btnPaste, site + "dome");
            ChatAiActivity activity = open(intent);
            // The first message names the link the chat was opened with.
            assertTrue(ChatAiActivityTest.<TextView>row(activity, 0, R.id.tv_message_admin).getText().toString().endsWith(site + "dome"));
            assertEquals("You asked: \"When does the observatory open its dome?\". From the text: The observatory opens its dome at 21:40.",
                    ask(activity, "When does the observatory open its dome?"));
            // putExtra changes the same intent and returns it, so each later open uses only the
            // newest link; the PDF link gives text extracted from the PDF.
            assertEquals("You asked: \"How much did the ferry ticket cost?\". From the text: The ferry ticket cost 7 crowns.",
                    ask(open(intent.putExtra(ChatAiActivity.KEY_LINK_FILE, site + "ferry.pdf")), "How much did the ferry ticket cost?"));
            // An unreadable link still opens a chat: the reply says the text does not cover the
            // question and ends with the HTTP status.
            assertEquals("You asked: \"What is there?\". The text I was given does not speak of it. The link " + site + "gone could not be read: HTTP 404",
                    ask(open(intent.putExtra(ChatAiActivity.KEY_LINK_FILE, site + "gone")), "What is there?"));
        } finally {
            // stop(0) shuts the page server down without waiting for open exchanges, and it runs
            // even if an assertion fails.
            pages.stop(0);
        }
    }

    @Test
    public void mistakes() throws Exception {
        // My Files sends a file's link without its text
        ChatAiActivity noText = open(new Intent(app, ChatAiActivity.class).putExtra(ChatAiActivity.KEY_LINK_FILE, new File(app.getFilesDir(), "scan.pdf").getPath()));
        assertEquals(app.getString(R.string.cannot_extract_content) + " scan.pdf ",
                ChatAiActivityTest.<TextView>row(noText, 0, R.id.tv_message_admin).getText().toString());

        // A web chat with an empty input: send shows the input_message toast and adds nothing, so
        // messages keeps only its opening entry.
        ChatAiActivity activity = open(new Intent(app, ChatAiActivity.class).putExtra(ChatAiActivity.KEY_LINK_FILE, "https://example.org/")
                .putExtra(ChatAiActivity.KEY_TYPE, ChatAiActivity.TYPE_WEB));
        activity.findViewById(R.id.img_send).performClick();
        assertEquals(app.getString(R.string.input_message), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.messages.size());

        // An endpoint the local server does not serve makes the reply a failure message instead of
        // an answer.
        OpenAiConfig.apiUrl = server + "v1/no-such-api";
        assertTrue(ask(activity, "Anything?").startsWith("Failed to load response due to: "));

        // With premium off, send opens the premium screen instead of asking the API.
        AppPrefs.setPremium(false);
        activity.findViewById(R.id.img_send).performClick();
        assertEquals("com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
