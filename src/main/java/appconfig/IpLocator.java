/*
 * Finds the device's country in two chained network steps. detectCountryFromIp fetches the public
 * IPv4 address as plain text and passes it to fetchCountryForIp. fetchCountryForIp asks a location
 * API about that IP, reads "country_code2" from the JSON reply and stores it through AppPrefs on
 * the main thread. Both requests are asynchronous and each makes its own OkHttpClient. A network
 * failure, a non-success status or a parse error leaves the stored country code unchanged.
 * AppPrefs.init must have run before the reply arrives.
 */
package appconfig;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// Tra country code bằng api dựa vào ip
public abstract class IpLocator {

    public static String ipCheckUrl = "https://ipv4.icanhazip.com/";
    public static String ipLocationApiUrl = "https://api.iplocation.net/";

    public static void fetchCountryForIp(Context context, String ip) {
        // addQueryParameter percent-encodes the value, so the address is sent as ?ip=<address>
        // without manual escaping.
        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(ipLocationApiUrl).newBuilder();
        httpUrlBuilder.addQueryParameter("ip", ip);
        String url = httpUrlBuilder.build().toString();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        OkHttpClient client = new OkHttpClient();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            // The handler is bound to the main looper. The JSON parse and the preference write
            // below therefore run on the UI thread, not on OkHttp's callback thread.
            Handler handler = new Handler(context.getApplicationContext().getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                if (response != null && response.isSuccessful() && response.body() != null) {
                    // The body is read here on the background thread, before posting, because
                    // string() consumes and closes the body and does blocking I/O.
                    final String responseBody = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody);
                                // getString throws JSONException when the field is missing, and
                                // the catch below then skips the save, so a reply without a
                                // country never overwrites an earlier code.
                                String code = jsonObject.getString("country_code2");
                                AppPrefs.setCountryCode(code);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    public static void detectCountryFromIp(Context context) {
        Request request = new Request.Builder()
                .url(ipCheckUrl)
                .get()
                .build();
        OkHttpClient client = new OkHttpClient();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            Handler handler = new Handler(context.getApplicationContext().getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // trim strips the trailing newline that the plain-text reply may carry, so
                    // only the bare address is sent as the query value.
                    String ipAddress = response.body().string().trim();
                    if (!TextUtils.isEmpty(ipAddress)) {
                        try {
                            // This second request starts from inside the first callback, so the
                            // two lookups always happen in sequence.
                            fetchCountryForIp(context, ipAddress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

}
