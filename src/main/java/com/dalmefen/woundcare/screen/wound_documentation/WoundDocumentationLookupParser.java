/*
 * Turns an arbitrary object into lookup nodes. Gson serializes the object to JSON, and each
 * top-level key must map to an array of lookup entries. The entries are copied into fresh nodes
 * whose parentSerial is that key, and parseNestedOptions copies their SubTypes recursively with
 * parentSerial set to the new parent's serial. Only top-level nodes go into the returned list;
 * deeper nodes are reachable only through their parent's nestedOptions. A JSONException is printed
 * and ends parsing, and whatever was collected up to then is returned.
 */
package com.dalmefen.woundcare.screen.wound_documentation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The <h1>WoundDocumentationLookupParser</h1> class is responsible for parse wound
 * documentation lookup data into DB model class {@link WoundDocumentationLookupObject}
 * as a list of {@link WoundDocumentationLookupObject}.
 *
 */

public class WoundDocumentationLookupParser {

    /**
     * Example: {"Tissue":[{"Id":1,"Label":"A","SubTypes":[{"Id":2,"Label":"B"}]}]} yields one node
     * with id 1 and parentSerial "Tissue". Its nestedOptions holds id 2, whose parentSerial is the
     * serial of node 1.
     */
    public List<WoundDocumentationLookupObject> parserWoundDocumentationLookup(Object lookupObject) {
        List<WoundDocumentationLookupObject> saveAllResultsList = new ArrayList<WoundDocumentationLookupObject>();
        try {
            String jsonInString = new Gson().toJson(lookupObject, LinkedHashMap.class);
            // The serialized root must be a JSON object, or this constructor throws JSONException
            // and the list comes back empty.
            JSONObject jsonObject = new JSONObject(jsonInString);
            Iterator<?> keys = jsonObject.keys();

            while ( keys.hasNext() ) {
                String key = (String) keys.next();
                // Throws JSONException when a key's value is not an array, which stops the loop;
                // nodes from keys read earlier are kept in the returned list.
                JSONArray value = jsonObject.getJSONArray(key);

                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // WoundDocumentationLookupObject items instead of maps.
                final Type listType = new TypeToken<List<WoundDocumentationLookupObject>>() {
                }.getType();
                List<WoundDocumentationLookupObject> lookupObjects = (new Gson().fromJson(value.toString(), listType));
                // The helper adds to the same list and returns it, so the reassignment keeps one
                // accumulating list across all keys.
                saveAllResultsList = setWoundDocumentationLookupObjectList(saveAllResultsList, key, lookupObjects);
            }
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        return saveAllResultsList;
    }

    private List<WoundDocumentationLookupObject> setWoundDocumentationLookupObjectList(List<WoundDocumentationLookupObject> saveAllResultsList, String parentSerial, List<WoundDocumentationLookupObject> lookupObjects) {
        for ( int i = 0; i < lookupObjects.size(); i++ ) {
            // Only id and label are copied, so the copy keeps the fresh UUID serial from its
            // constructor, and child links use that serial.
            WoundDocumentationLookupObject woundDocumentationLookupObject = new WoundDocumentationLookupObject();
            woundDocumentationLookupObject.setId(lookupObjects.get(i).getId());
            woundDocumentationLookupObject.setParentSerial(parentSerial);
            woundDocumentationLookupObject.setLabel(lookupObjects.get(i).getLabel());
            System.out.println("2222" + lookupObjects.get(i).getLabel() + "");

            // Childless entries get an empty RealmList instead of null, so every produced node has
            // a non-null nestedOptions.
            if ( lookupObjects.get(i).getNestedOptions() != null && lookupObjects.get(i).getNestedOptions().size() > 0 ) {
                // Passes the copy's serial, not the deserialized entry's, so children point at the
                // node that is actually returned.
                woundDocumentationLookupObject.setNestedOptions(parseNestedOptions(woundDocumentationLookupObject.getSerial(), lookupObjects.get(i).getNestedOptions()));
            } else {
                RealmList<WoundDocumentationLookupObject> emptyList = new RealmList<WoundDocumentationLookupObject>();
                woundDocumentationLookupObject.setNestedOptions(emptyList);
            }
            saveAllResultsList.add(woundDocumentationLookupObject);
        }
        return saveAllResultsList;
    }

    /**
     * Same copying as for top-level entries, but it returns a RealmList for the parent's
     * nestedOptions. Recursion depth equals the nesting depth of SubTypes in the input.
     */
    private RealmList<WoundDocumentationLookupObject> parseNestedOptions(String serial, List<WoundDocumentationLookupObject> nestedOptions) {
        RealmList<WoundDocumentationLookupObject> realmNestedList = new RealmList<WoundDocumentationLookupObject>();
        for ( int i = 0; i < nestedOptions.size(); i++ ) {
            WoundDocumentationLookupObject nestedOption = nestedOptions.get(i);
            WoundDocumentationLookupObject woundDocumentationLookupObject = new WoundDocumentationLookupObject();
            woundDocumentationLookupObject.setId(nestedOptions.get(i).getId());
            woundDocumentationLookupObject.setParentSerial(serial);
            woundDocumentationLookupObject.setLabel(nestedOption.getLabel());

            if ( nestedOptions.get(i).getNestedOptions() != null && nestedOptions.get(i).getNestedOptions().size() > 0 ) {
                woundDocumentationLookupObject.setNestedOptions(parseNestedOptions(woundDocumentationLookupObject.getSerial(), nestedOptions.get(i).getNestedOptions()));
            } else {
                RealmList<WoundDocumentationLookupObject> emptyList = new RealmList<WoundDocumentationLookupObject>();
                woundDocumentationLookupObject.setNestedOptions(emptyList);
            }
            realmNestedList.add(woundDocumentationLookupObject);
        }
        return realmNestedList;
    }
}
