/*
 * Plain JUnit checks with no Android runner, run against the backend.Backend HTTP server. They
 * read the assessment into the app's Oasis models with Gson and post answers as a JSON array of
 * Answer objects. login runs once before the tests: it starts the server and keeps the token,
 * which call attaches to every later request. assessment is a GET through call, parsed into Oasis,
 * and the test compares the form before and after a save.
 */
package com.welrerix.agencycore.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.models.Question;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The legacy OASIS form's data: the form as the app's models read it, and the answers as the app posts them. */
public class OasisAssessmentDataTest {

    /**
     * The same assessment id is used for both GetAssessment and SaveAssessment.
     */
    private static final String TASK = "t3000000-0000-4000-8000-000000000003";
    /**
     * The token stays null until login stores it, and call omits the Authorization-Token header
     * while it is null. That is how the auth request itself goes out with no header.
     */
    private static String sToken;

    @BeforeClass
    public static void login() throws Exception {
        backend.Backend.start(0);
        sToken = JsonParser.parseString(call("POST", "/api/Auth",
                "{\"emailAddress\":\"nurse@example.com\",\"password\":\"Passw0rd!\",\"deviceId\":\"dev1\"}"))
                .getAsJsonObject().get("TokenId").getAsString();
    }

    static String call(String method, String path, String body) throws Exception {
        // The base URL is read on each call, so requests follow whatever address the started
        // server reports.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.Backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (sToken != null) c.setRequestProperty("Authorization-Token", sToken);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on an HTTP error status, so a failed request fails the test
        // instead of returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Oasis assessment() throws Exception {
        return new Gson().fromJson(call("GET", "/api/Oasis/GetAssessment?assessmentId=" + TASK, null), Oasis.class);
    }

    @Test
    public void savedAnswersComeBackInTheForm() throws Exception {
        Oasis oasis = assessment();
        assertEquals("Demographics", oasis.getSections().get(0).getLabel());
        Question discipline = oasis.getSections().get(0).getSubSections().get(0).getQuestions().get(0);
        assertEquals("radio", discipline.getDataType());
        assertEquals(Arrays.asList("RN", "PT"), discipline.getOptionLabels());
        // An option is looked up by its label and gives its stored value: here PT maps to "02". An
        // unknown label gives null rather than throwing.
        assertEquals("02", discipline.getOptionByLabel("PT").getValue());
        assertNull(discipline.getOptionByLabel("OT"));

        // One post can carry answers to questions in different sections, keyed by question name.
        String posted = new Gson().toJson(Arrays.asList(new Answer("M0080_ASSESSOR_DISCIPLINE", "01"), new Answer("HistoryNarrative", "Lives alone")));
        call("POST", "/api/Oasis/SaveAssessment?Id=" + TASK, posted);

        oasis = assessment();
        assertEquals("01", oasis.getSections().get(0).getSubSections().get(0).getQuestions().get(0).getAnswer());
        assertEquals("Lives alone", oasis.getSections().get(1).getSubSections().get(0).getQuestions().get(0).getAnswer());
        // A question that was never posted comes back as an empty string, not null.
        assertEquals("", oasis.getSections().get(0).getSubSections().get(0).getQuestions().get(1).getAnswer());
    }
}
