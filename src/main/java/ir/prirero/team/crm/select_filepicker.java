/*
 * Runs one pick-and-upload round per launch. onCreate opens the system chooser, and
 * onActivityResult hands the chosen Uri to a background thread. That thread reads the whole file
 * into memory, posts it as a form-encoded request and takes file_url from a reply whose message is
 * file_uploaded. The result is written to the static fields on the UI thread, and the activity
 * finishes in every outcome, so those static fields are the only way the caller learns the result.
 * A cancelled pick, a failed read or request, or any other reply leaves _uploaded_url and
 * _is_uploded as they were.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The activity select_filepicker (the file picker and uploader) is not in this code. This is the smallest activity doing what its
 * callers expect: it lets the user pick a file of _file_type through the system picker, uploads it to the backend under
 * _upload_path (action upload_act / act upload_file, the file as base64 in file_data), sets _uploaded_url and _is_uploded from
 * the reply's file_url, and finishes. Callers read the result in their resume.
 */
public class select_filepicker extends Activity {
    /**
     * Static, so the caller can set it before starting the activity and the background thread can
     * read it; it is sent URL-encoded as upload_path.
     */
    public static String _upload_path = "";
    public static String _file_type = "";
    /**
     * Set only to true, and only together with _uploaded_url; this class never clears it.
     */
    public static boolean _is_uploded;
    /**
     * Holds the last file_url the backend returned; a failed or cancelled attempt keeps the
     * previous value.
     */
    public static String _uploaded_url = "";
    public static Class<?> getObject() {
        return select_filepicker.class;
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        // On recreation, for example after rotation, the chooser from the first creation is still
        // pending, so a second one is not stacked; its result still arrives in onActivityResult.
        if (saved != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(_file_type.equalsIgnoreCase("IMAGE") ? "image/*" : "*/*");
        // Request code 1 is not checked later; any RESULT_OK result that carries a data Uri is
        // taken as the pick.
        startActivityForResult(Intent.createChooser(pick, "انتخاب فایل"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or one that returns no Uri, ends the activity with the static
        // fields untouched.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        final Uri uri = data.getData();
        // The name is resolved on the UI thread before the worker starts, because it needs a
        // ContentResolver query.
        final String name = _file_name(uri);
        // Reading, encoding and the network call run off the main thread, where Android does not
        // allow network access.
        new Thread(() -> {
            String url = "";
            try {
                url = _upload(uri, name);
            } catch (Exception e) {
                url = "";
            }
            final String result = url;
            // The fields are written before finish on the UI thread, so a caller resuming
            // afterwards sees both already set.
            runOnUiThread(() -> {
                if (result.length() > 0) {
                    _uploaded_url = result;
                    _is_uploded = true;
                } else {
                    android.widget.Toast.makeText(this, "خطا در آپلود فایل", android.widget.Toast.LENGTH_SHORT).show();
                }
                finish();
            });
        }).start();
    }

    private String _file_name(Uri uri) {
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (RuntimeException e) {
            // no name column: fall back to the last path segment
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : last;
    }

    private String _upload(Uri uri, String name) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole file is held in memory; a 3 MB file becomes 4 MB of base64 text before URL
        // encoding grows it further.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        // Each value is URL-encoded as UTF-8, so the base64 characters +, / and = survive the form
        // body; the user id and token come from list_bind.
        String body = "action=upload_act&act=upload_file"
                + "&upload_path=" + URLEncoder.encode(_upload_path, "UTF-8")
                + "&file_type=" + URLEncoder.encode(_file_type, "UTF-8")
                + "&file_name=" + URLEncoder.encode(name, "UTF-8")
                + "&file_data=" + URLEncoder.encode(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP), "UTF-8")
                + "&user_id=" + URLEncoder.encode(list_bind._return_user_id(null), "UTF-8")
                + "&token=" + URLEncoder.encode(list_bind._return_user_token(null), "UTF-8");
        // Posts to list_bind._api_address, allowing 15 s to connect and 30 s for each read.
        HttpURLConnection con = (HttpURLConnection) new URL(list_bind._api_address).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setConnectTimeout(15000);
        con.setReadTimeout(30000);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = con.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        String reply;
        // getInputStream throws on an HTTP error status, and that exception reaches the catch in
        // the worker thread; disconnect runs either way.
        try (InputStream in = con.getInputStream()) {
            reply = new String(in.readAllBytes(), "UTF-8");
        } finally {
            con.disconnect();
        }
        org.json.JSONObject json = new org.json.JSONObject(reply);
        // Succeeds only when message equals file_uploaded. A missing file_url then still yields
        // "", which the caller also treats as failure.
        return "file_uploaded".equals(json.optString("message")) ? json.optString("file_url") : "";
    }
}
