/*
 * Turns a JSON description in requestEntity into an Apache HttpClient multipart POST. Optional
 * text fields, an optional file read from disk and an optional Base64 byte block each become parts
 * of one entity. The finished HttpPost is returned as it is and is not executed here.
 */
package com.welrerix.agencycore.service.api;

import android.util.Base64;

import com.welrerix.agencycore.utilities.Logging;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.OkHttpClient;

import org.apache.http.ParseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipartPost implements ApiRequest {

    @Override
    public Object makeRequest(HashMap<String, String> params, OkHttpClient client)
            throws ParseException, IOException, JSONException {
        String url = params.get("url");
        String deviceId = params.get("deviceId");
        String authToken = params.get("authToken");
        String entityString = params.get("requestEntity");

        HttpPost request = new HttpPost(url);
        request.addHeader("X-Api-Version", ApiHandler.X_API_VERSION);
        request.addHeader("Authorization-Token", authToken);
        request.addHeader("Device-Id", deviceId);

        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        // Browser-compatible mode writes part headers the way web forms do, with only
        // Content-Disposition and Content-Type.
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        try {
            JSONObject json = new JSONObject(entityString);
            // isNull is true for both an absent key and an explicit JSON null, so either one makes
            // that part optional.
            JSONObject textParts = json.isNull("textParts") ? null : // check for optional field textParts
                    json.getJSONObject("textParts");
            JSONObject filePart = json.isNull("file") ? null :      // check for optional file field
                    json.getJSONObject("file");
            JSONObject bytesPart = json.isNull("bytes") ? null :    // check for optional bytes field
                    json.getJSONObject("bytes");

            if (textParts != null) {
                Iterator<String> i = textParts.keys();

                while (i.hasNext()) {
                    String key = i.next();
                    // Each value is turned into a string, so a number such as 3 is sent as the
                    // text "3".
                    entityBuilder.addTextBody(key, textParts.get(key).toString());
                }
            }

            if (filePart != null) {
                // All three keys are required once a file object is present; a missing one throws
                // and comes out of the catch below as an IOException.
                String filePath = filePart.getString("filePath");
                String fileParameterName = filePart.getString("fileParamenterName");
                String contentType = filePart.getString("contentType");
                File file = new File(filePath);
                // The part's filename is the last path segment, so /data/x/photo.jpg is sent as
                // photo.jpg.
                FileBody data = new FileBody(file,
                        ContentType.create(contentType),
                        file.getName());
                entityBuilder.addPart(fileParameterName, data);
            }

            if (bytesPart != null) {
                String dataPartName = bytesPart.getString("dataName");
                // The data string must use the default Base64 alphabet, and it is decoded fully in
                // memory before the part is added.
                byte[] dataPartValue = Base64.decode(bytesPart.getString("data"), Base64.DEFAULT);
                entityBuilder.addBinaryBody(dataPartName, dataPartValue);
            }

            request.setEntity(entityBuilder.build());
        } catch (Exception e) {
            Logging.printStackTrace(e);
            throw new IOException("Invalid multipart request entity", e);
        }

        return request;
    }
}
