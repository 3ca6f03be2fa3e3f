/*
 * Sends one image plus a text prompt to a chat-completion HTTP endpoint and passes the JSON
 * extracted from the reply to a ChatResponseListener. startRequest runs requestCompletion on a new
 * thread, which builds the prompt, JPEG-encodes the bitmap into a base64 data URL and adds a
 * schema asset to the system message. It then POSTs the body with a bearer key read from
 * preferences. On HTTP 200 the body is read and deliverResult is posted to the main looper.
 * Failures call onError directly on the worker thread.
 */
package app.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.dalrezo.chat.image.libai.R;

import apiconfig.OpenAiConfig;
import appconfig.AppConstants;

import app.analysis.PhotoAnalysisParser;
import app.exam.ExamItem;
import app.language.LanguageUtils;
import app.tracking.EventTracker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public
class VisionChatClient {

	/**
	 * Written by requestCompletion on its worker thread and read by disconnect(), so disconnect
	 * acts on the most recently opened connection.
	 */
	public HttpURLConnection connection = null;

	public ChatResponseListener callback;
	/**
	 * When non-empty and the item's type is COUNT_OBJECT, this value takes part in building a
	 * prompt that replaces the item's own prompt.
	 */
	public String count = "";
	public interface ChatResponseListener {
		void onResult(String result);
		void onError(String result);
	}
	public
	VisionChatClient( ChatResponseListener callback ) {
		this.callback = callback;
	}

	public void disconnect() {
		if (connection != null){
			connection.disconnect();
		}
	}


	public String encodeImage( Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 keeps the JPEG at full quality; NO_WRAP keeps the base64 on one line so it
		// can sit inside the data URL.
		bm.compress( Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] b = baos.toByteArray();
		String encImage = Base64.encodeToString( b, Base64.NO_WRAP);

		return encImage;
	}

	public final
	String parseResponse( String response) {
		try {
			JSONObject jsonObject = new JSONObject( response);
			// Only the first choice's message content is used; a missing choices array, message or
			// content throws JSONException and yields "".
			JSONObject firstChoice = jsonObject.getJSONArray( "choices").getJSONObject( 0);
			String message = firstChoice.getJSONObject( "message").getString( "content");

			// Keep only the outermost JSON object from the reply text
			String jsonResponse = message;
			int firstIndex = jsonResponse.indexOf( "{");
			int lastIndex = jsonResponse.lastIndexOf( "}");
			// Cuts from the first brace to the last, so "Here: {\"a\":1} done" becomes
			// "{\"a\":1}". Text without a matching brace pair is returned unchanged.
			if (firstIndex != -1 && lastIndex != -1 && firstIndex < lastIndex) {
				jsonResponse = jsonResponse.substring( firstIndex, lastIndex+1);
			}
			return jsonResponse;
		} catch (JSONException e) {
			return "";
		}
	}

	public final
	String readResponse(HttpURLConnection connection) throws IOException {
		StringBuilder response = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		String line;
		// readLine strips line endings, so a multi-line body is joined without newlines, which is
		// still valid JSON.
		while ((line = reader.readLine()) != null) {
			response.append(line);
		}
		reader.close();
		return response.toString();
	}

	/**
	 * Runs on the main thread via the Handler post in requestCompletion, so onResult is delivered
	 * there.
	 */
	public final void deliverResult( String responseBody) {
		if (callback != null) {
			callback.onResult( parseResponse( responseBody));
		}

	}

	public final
	void requestCompletion( Context context, ExamItem request, Bitmap bm) {
		try {
			String languageCode = LanguageUtils.getLanguageCode( context);
			// For a code of "en" this gives "reply me in en language code".
			String languageMsg = "reply me in " + languageCode + " language code";

			String befo_prompt = request.getPrompt() + " " + languageMsg;

			String prompt = befo_prompt;
			// The count prompt is built from two string resources around the count, for example
			// count "5" gives befo_count + "5" + after_count, and drops both the item's prompt and
			// the language hint.
			if (!count.equals( "") && request.getType() == PhotoAnalysisParser.AnalysisType.COUNT_OBJECT) {
				String befo_count = context.getResources().getString(R.string.befo_count) + count;
				String after_count = befo_count + context.getResources().getString(R.string.after_count);
				prompt = after_count;
			} else {
				prompt = befo_prompt;
			}

			String base64Code = encodeImage( bm);
			String responseSchema = PhotoAnalysisParser.readAssetText( context, request.getSchemaFile());
			JSONObject jsonBody = new JSONObject();
			String aiModel = EventTracker.getInstance().getString( AppConstants.aiTypePrefKey, AppConstants.defaultAiModel);
			jsonBody.put( "model", TextUtils.isEmpty( aiModel) ? AppConstants.defaultAiModel : aiModel );
			JSONObject textContent = new JSONObject();
			textContent.put( "type", "text");
			textContent.put( "text", prompt);

			JSONObject imageContent = new JSONObject();
			imageContent.put( "type", "image_url");
			JSONObject imageUrl = new JSONObject();
			imageUrl.put( "url", "data:image/jpeg;base64," + base64Code);
			imageContent.put( "image_url", imageUrl);

			JSONArray imageAndTextContent = new JSONArray();
			imageAndTextContent.put( textContent);
			imageAndTextContent.put( imageContent);

			JSONObject systemMessage = new JSONObject();
			systemMessage.put( "role", "system");
			if (!TextUtils.isEmpty( responseSchema)) {
				systemMessage.put( "content", "provide output int valid JSON. The data schema should be like this: "+ responseSchema);
			} else {
				if (callback != null) {
					callback.onError( context.getString( R.string.error_connect));
				}
			}

			JSONObject userMessage = new JSONObject();
			userMessage.put( "role", "user");
			userMessage.put( "content", imageAndTextContent);

			JSONArray messagesContent = new JSONArray();
			messagesContent.put( systemMessage);
			messagesContent.put( userMessage);

			jsonBody.put( "messages", messagesContent);
			jsonBody.put( "max_tokens", PhotoAnalysisParser.maxImageSize);

			String jsonPayload = jsonBody.toString();
			// Read from the preferences held by EventTracker, defaulting to empty, so a missing
			// key still sends "Bearer " with nothing after it.
			String api_key = EventTracker.getInstance().getString( AppConstants.aiKeyPrefKey, "");
			api_key = TextUtils.isEmpty( api_key) ? "" : api_key;
			URL url1 = new URL(OpenAiConfig.apiUrl);
			connection = ( HttpURLConnection ) url1.openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Authorization", "Bearer " + api_key);
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setDoOutput( true);

			OutputStream os = connection.getOutputStream();
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
			writer.write(jsonPayload);
			writer.flush();
			writer.close();
			os.close();

			// getResponseCode completes the exchange; any status other than 200 is reported as
			// "Error: " plus the code, without reading the body.
			int responseCode = connection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				String responseBody = readResponse(connection);
				// responseBody is captured by value, so the posted callback does not depend on the
				// connection that the finally block closes.
				new Handler( Looper.getMainLooper()).post( () -> deliverResult( responseBody));
			} else {
				if (callback != null) {
					callback.onError("Error: " + responseCode);
				}
			}
		} catch ( Exception e) {
			e.printStackTrace();
			if (callback != null) {
				// getMessage can be null, so onError may receive null.
				callback.onError( e.getMessage());
			}
		} finally {
			if (connection != null){
				// Disconnects on every path, including after a posted result, because the body has
				// already been read into a string.
				connection.disconnect();
			}
		}
	}

	public void startRequest( Context context, Bitmap bm, ExamItem request) {
		// Each call starts its own thread, and concurrent calls share the connection and count
		// fields.
		new Thread( () -> requestCompletion( context, request, bm)).start();
	}

	/**
	 * Affects only requests started after it is set, because the prompt is built inside
	 * requestCompletion.
	 */
	public void setCount(String count) {
		this.count = count;
	}
}
