/*
 * Converts answer data into outgoing name/value elements and moves objects to and from JSON with
 * Gson. extractOutGoingElementList reads questions, custom key mappings and options, and looks up
 * a converter for each item in the shared outgoing converter map from AnswerConverterContainer,
 * keyed by data type. Any item whose conversion throws is printed and left out, so one bad answer
 * does not stop the rest.
 */
package com.welrerix.agencycore.utilities;

import dalmefen.com.notesv2library.common.model.notes.AnswerConverterContainer;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OfflineUtilities {
    public static String getGsonStringFromObject(Object object) {
        // Pretty printing adds line breaks and indentation, so the output is larger but readable.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        return gson.toJson(object);
    }

    public static LinkedTreeMap getObjectFromGsonString(String gsonString) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // Parsing into Object makes Gson build a LinkedTreeMap for a JSON object; a top-level JSON
        // array becomes a list instead, and the cast below then throws ClassCastException.
        Type mapType = new TypeToken<Object>() {
        }.getType();
        return (LinkedTreeMap) gson.fromJson(gsonString, mapType);
    }

    public static List<OutGoingElement> extractOutGoingElementList(
            RealmList<Question> questionList, RealmList<KeyMappings> questionCustomList,
            RealmList<Option> optionList) {
        List<OutGoingElement> elementList = new ArrayList<>();
        // Raw map from data type string to AnswerConverter, used by all three loops below.
        Map outGoingConverterMap =
                AnswerConverterContainer.getInstance().getOutGoingConverter();

        // Output order is all questions, then key mappings, then options, each in list order.
        for (Question questionItem : questionList) {
            try {
                String type = questionItem.getDataType();
                // A question whose type has no converter is skipped silently, without reaching the
                // catch block.
                if (outGoingConverterMap.containsKey(type)) {
                    elementList.add(
                            new OutGoingElement(
                                    questionItem.getName(),
                                    ((AnswerConverter) outGoingConverterMap.get(type)).convert(questionItem.getAnswer())));
                }
            } catch (Exception e) {
                // Goes to standard output, not through Logging.
                System.out.println(
                        "Exception>>>Question Type: "
                                + questionItem.getDataType()
                                + " Question Name: "
                                + questionItem.getName()
                                + "Answer: "
                                + questionItem.getAnswer());
            }
        }
        for (KeyMappings mappings : questionCustomList) {
            try {
                // With no containsKey check, an unknown type makes get return null and convert
                // throw NullPointerException, so the mapping is printed and dropped.
                String type = mappings.getType();
                elementList.add(
                        new OutGoingElement(
                                mappings.getName(),
                                ((AnswerConverter) outGoingConverterMap.get(type)).convert(mappings.getAnswer())));
            } catch (Exception e) {
                System.out.println(
                        "Exception>>>KeyMapping Type: "
                                + mappings.getType()
                                + " KeyMapping Name: "
                                + mappings.getName()
                                + "Answer: "
                                + mappings.getAnswer());
            }
        }
        for (Option questionItem : optionList) {
            try {
                // Options get the same treatment as key mappings: an unknown type is caught,
                // printed and skipped.
                String type = questionItem.getDataType();
                elementList.add(
                        new OutGoingElement(
                                questionItem.getName(),
                                ((AnswerConverter) outGoingConverterMap.get(type)).convert(questionItem.getAnswer())));
            } catch (Exception e) {
                System.out.println(
                        "Exception>>>Option Type: "
                                + questionItem.getDataType()
                                + " Option Name: "
                                + questionItem.getName()
                                + "Answer: "
                                + questionItem.getAnswer());
            }
        }
        // Empty when every list is empty or every conversion failed.
        return elementList;
    }
}
