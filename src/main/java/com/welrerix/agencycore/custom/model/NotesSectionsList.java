/*
 * Turns a JSON array of note sections into a label list plus a label-to-questions-JSON map, and
 * rewrites the physical assessment sections into a grouped form. NotesSectionListData fills the
 * two fields, which persist across calls on the same instance.
 * constructNewJSONForPhysicalAssessment first collects the questions of every section labelled
 * Physical Assessment or Physical Assessment Two, sorting text questions into body-part groups,
 * and builds one replacement section. A second pass copies the input, putting that replacement
 * wherever such a section stood.
 */
package com.welrerix.agencycore.custom.model;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotesSectionsList {
    private ArrayList<String> sectionLabels = new ArrayList<>();
    /**
     * Keyed by label, so a repeated label keeps only the last questions JSON while sectionLabels
     * lists it twice.
     */
    private HashMap<String, String> sections = new HashMap<>();

    /**
     * Collects the section labels and maps each label to its questions JSON.
     */
    public ArrayList<String> NotesSectionListData(JSONArray noteSectionsList) {
        // Each call appends to the same fields rather than clearing them. The try sits inside the
        // loop, so a row missing Label or Questions is logged and skipped while later rows still
        // load.
        for (int i = 0; i < noteSectionsList.length(); i++) {
            try {
                JSONObject sectionRow = noteSectionsList.getJSONObject(i);
                String label = sectionRow.getString("Label");
                String questions = sectionRow.getJSONArray("Questions").toString();

                sectionLabels.add(label);
                sections.put(label, questions);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return sectionLabels;
    }

    public HashMap<String, String> getSections() {
        return sections;
    }

    public JSONArray constructNewJSONForPhysicalAssessment(JSONArray notesList){

        // These collecting arrays are created once per call and shared by both matching sections,
        // so a second matching section adds to what the first left behind.
        JSONArray notacheck = new JSONArray();
        JSONArray textArea = new JSONArray();
        String[] bodyParts = {"Shoulder", "Elbow", "Finger", "Wrist", "Hip", "Knee", "Ankle", "Trunk", "Neck", ""};
        JSONArray shoulder = new JSONArray();
        JSONArray elbow = new JSONArray();
        JSONArray finger = new JSONArray();
        JSONArray wrist = new JSONArray();
        JSONArray trunk = new JSONArray();
        JSONArray neck = new JSONArray();
        JSONArray hip = new JSONArray();
        JSONArray ankle = new JSONArray();
        JSONArray knee = new JSONArray();
        JSONObject physicalAssessment = new JSONObject();
        JSONArray physicalAssessmentList = new JSONArray();

        if(notesList != null) {
            // A parse error stops collecting, but the list below is still built
            try {
                for (int i = 0; i < notesList.length(); i++) {
                    JSONObject obj = notesList.getJSONObject(i);
                    String label = obj.getString("Label");
                    JSONArray questions = obj.getJSONArray("Questions");

                    // Section labels match case-insensitively, so physical assessment in lower
                    // case also counts.
                    if (label.equalsIgnoreCase("Physical Assessment") || label.equalsIgnoreCase("Physical Assessment Two")) {
                        for (int j = 0; j < questions.length(); j++) {
                            JSONObject questionObj = questions.getJSONObject(j);
                            String dataType = questionObj.getString("DataType");

                            // Only text, notacheck and textarea questions are kept; other data
                            // types are dropped from the rebuilt section.
                            if (dataType.equalsIgnoreCase("text")) {
                                String questionLabel = questionObj.getString("Label");
                                // Body parts match case-sensitively and the first hit wins: a text
                                // question labelled Left Knee goes to knee, one labelled Shoulder
                                // to Elbow goes to shoulder, and left knee or a label naming no
                                // body part is dropped.
                                if (questionLabel.contains("Shoulder")) {
                                    shoulder.put(questions.get(j));
                                } else if (questionLabel.contains("Elbow")) {
                                    elbow.put(questions.get(j));
                                } else if (questionLabel.contains("Finger")) {
                                    finger.put(questions.get(j));
                                } else if (questionLabel.contains("Wrist")) {
                                    wrist.put(questions.get(j));
                                } else if (questionLabel.contains("Hip")) {
                                    hip.put(questions.get(j));
                                } else if (questionLabel.contains("Knee")) {
                                    knee.put(questions.get(j));
                                } else if (questionLabel.contains("Ankle")) {
                                    ankle.put(questions.get(j));
                                } else if (questionLabel.contains("Trunk")) {
                                    trunk.put(questions.get(j));
                                } else if (questionLabel.contains("Neck")) {
                                    neck.put(questions.get(j));
                                }
                            } else if (dataType.equalsIgnoreCase("notacheck")) {
                                notacheck.put(questions.get(j));
                            } else if (dataType.equalsIgnoreCase("textarea")) {
                                textArea.put(questions.get(j));
                            }
                        }

                        if (label.equalsIgnoreCase("Physical Assessment") || label.equalsIgnoreCase("Physical Assessment Two")) {
                            JSONArray physicalAssessmentBodyParts = new JSONArray();
                            // Groups are emitted in the fixed order shoulder, elbow, finger,
                            // wrist, hip, knee, ankle, trunk, neck, each only when it collected at
                            // least one question; of the ten passes, only indices 0 through 8 can
                            // add a group.
                            for (int k = 0; k < 10; k++) {
                                if (k == 0 && shoulder.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(shoulder, bodyParts[k], "PTEvaluation"));
                                } else if (k == 1 && elbow.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(elbow, bodyParts[k], "PTEvaluation"));
                                } else if (k == 2 && finger.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(finger, bodyParts[k], "PTEvaluation"));
                                } else if (k == 3 && wrist.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(wrist, bodyParts[k], "PTEvaluation"));
                                } else if (k == 4 && hip.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(hip, bodyParts[k], "PTEvaluation"));
                                } else if (k == 5 && knee.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(knee, bodyParts[k], "PTEvaluation"));
                                } else if (k == 6 && ankle.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(ankle, bodyParts[k], "PTEvaluation"));
                                } else if (k == 7 && trunk.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(trunk, bodyParts[k], "PTEvaluation"));
                                } else if (k == 8 && neck.length() > 0) {
                                    physicalAssessmentBodyParts.put(constructBodyPartsObject(neck, bodyParts[k], "PTEvaluation"));
                                }
                            }
                            // The groups become the options of a single synthetic question with
                            // DataType physicalAssessment, added after the collected notacheck
                            // questions.
                            JSONObject physicalAssessmentBodyPartsObj = new JSONObject();
                            physicalAssessmentBodyPartsObj.put("Name", "Body Parts");
                            physicalAssessmentBodyPartsObj.put("Answer", "");
                            physicalAssessmentBodyPartsObj.put("Type", "PTEvaluation");
                            physicalAssessmentBodyPartsObj.put("DataType", "physicalAssessment");
                            physicalAssessmentBodyPartsObj.put("Value", "");
                            physicalAssessmentBodyPartsObj.put("Options", physicalAssessmentBodyParts);
                            physicalAssessmentBodyPartsObj.put("Label", "Body Parts");
                            notacheck.put(physicalAssessmentBodyPartsObj);
                            // Only the first textarea question is kept. With no textarea question
                            // this throws JSONException, the outer catch ends the first pass, and
                            // physicalAssessment gets no Questions or Label from this section.
                            notacheck.put(textArea.getJSONObject(0));
                            // Both matching sections write the same object, so with two of them
                            // the result carries the second section's label and a questions array
                            // that still holds the first section's entries.
                            physicalAssessment.put("Questions", notacheck);
                            physicalAssessment.put("Label", label);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This pass runs even when collecting stopped early, so input rows still come through;
            // the per-row try skips any row lacking Label or Questions.
            for (int i = 0; i < notesList.length(); i++) {
                try {
                    JSONObject obj = notesList.getJSONObject(i);
                    String label = obj.getString("Label");
                    // Sections without a questions array are skipped
                    obj.getJSONArray("Questions");

                    // Every matching section is replaced by the same physicalAssessment object, so
                    // two matching sections yield two references to one object; other rows pass
                    // through as they are.
                    if (label.equalsIgnoreCase("Physical Assessment") || label.equalsIgnoreCase("Physical Assessment Two")) {
                        physicalAssessmentList.put(physicalAssessment);
                    } else {
                        physicalAssessmentList.put(notesList.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return physicalAssessmentList;
        }

        // A null input gives an empty array.
        return physicalAssessmentList;
    }

    /**
     * Sets Label to the body-part name, Questions to its collected text questions, a fixed
     * placeholder Value and the given Type.
     */
    private JSONObject constructBodyPartsObject(JSONArray physicalAssessmentQuestions , String bodyPartsLabelName, String Type){

        JSONObject bodyPartsObj = new JSONObject();
        try {
            bodyPartsObj.put("Label", bodyPartsLabelName);
            bodyPartsObj.put("Questions", physicalAssessmentQuestions);
            bodyPartsObj.put("Value", "valuebodypart");
            bodyPartsObj.put("Type", Type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bodyPartsObj;
    }

}
