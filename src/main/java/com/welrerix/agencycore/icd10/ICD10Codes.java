/*
 * Loads a two-level ICD-10 category table from the ICD10.json asset once into a static map that
 * every caller shares, and turns it into sorted Record lists. getInstance builds the map on first
 * use. getStringToStore rewrites each top-level key into a category key and each nested value into
 * a subcategory string, so that splitting on SPLITTER yields two parts. getCategoryList and
 * getSubCategoryList split those strings back into Record pairs.
 */
package com.welrerix.agencycore.icd10;

import android.content.Context;

import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ICD10Codes
{
	/**
	 * Marker placed between the two parts of each stored string. SPLITTER is the same text escaped
	 * for regex use, since $ is special there.
	 */
	public static final String TAB = "$#$";
	public static final String SPLITTER="\\$\\#\\$";
	private static HashMap<String,HashMap<String,String>> codeMap;
	
	private static ICD10Codes instance=null;
	protected ICD10Codes()
	{
	}
	
	public static ICD10Codes getInstance(Context context)
	{
		// instance is set before the map loads, so a load that fails part way is not retried on
		// later calls.
		if(instance == null)
		{
			instance = new ICD10Codes();
			codeMap = new HashMap<String,HashMap<String,String>>();
			initializeCodeMap(context);
		}
		return instance;
  	}
	
	public HashMap<String,HashMap<String,String>> getFirstCodeList()
	{
		return codeMap;
	}
	
	public HashMap<String,String> getSecondCodeList(String key)
	{
		return codeMap.get(key);
	}
	
	public ArrayList<Record> getSubCategoryList(String codeMapKey) 
	{
        ArrayList<Record> list=new ArrayList<Record>();
        HashMap<String,String> subcategoryHashMap=codeMap.get(codeMapKey);
        // The key must be a stored category key; otherwise codeMap.get returns null.
        Iterator it = subcategoryHashMap.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry pairs = (Map.Entry)it.next();
            String[] extra=(pairs.getValue()+"").split(SPLITTER);
            list.add(new Record(extra[0], extra[1]));
            // The list is sorted again after each add, comparing code ranges as lower-cased text.
            Collections.sort(list, (lhs, rhs) -> lhs.getCodeRange().toLowerCase().compareTo(rhs.getCodeRange().toLowerCase()));
        }

		return list;
	}
	
	public ArrayList<Record> getCategoryList() 
	{		
		ArrayList<Record> list=new ArrayList<Record>();
	    Iterator it = codeMap.entrySet().iterator();
	    
	    while (it.hasNext())
	    {
	    	Map.Entry pairs = (Map.Entry)it.next();
	    	String[] extra=(pairs.getKey()+"").split(SPLITTER);
	    	list.add(new Record(extra[0], extra[1]));
            Collections.sort(list, (lhs, rhs) ->
            {
                int n1, n2;
                String[] lhsTokens = lhs.getCodeRange().split("\\s");
                String[] rhsTokens = rhs.getCodeRange().split("\\s");
                // Orders numerically by the second whitespace-separated token of each code range,
                // so 2 comes before 10. That token must parse as an integer, or
                // NumberFormatException is thrown.
                n1 = Integer.parseInt(lhsTokens[1]);
                n2 = Integer.parseInt(rhsTokens[1]);
                if(n1>n2)
                    return 1;
                else if(n1<n2)
                    return -1;
                else
                    return 0;
            });
	    }

		return list;
	}
	private static void initializeCodeMap(Context context)  
	{
		
		try 
		{
			JSONObject obj = new JSONObject(Utilities.loadJSONFromAsset(context,"ICD10.json"));	
			Iterator<?> keys = obj.keys();
			while( keys.hasNext() ) 
	    	{
	    		String key = (String)keys.next();
	    		JSONObject secondLevelObj = obj.getJSONObject(key);
				HashMap<String,String> hMap = new HashMap<String, String>();
				try
				{
					Iterator<?> secondLevelKeys = secondLevelObj.keys();
					while( secondLevelKeys.hasNext() ) 
			    	{
						String secondLevelkey = (String)secondLevelKeys.next();
						String value = secondLevelObj.getString(secondLevelkey);
						try
						{
							// Only nested values are rewritten; their keys are stored as read. A
							// value that fails conversion is printed and skipped, and the rest of
							// the category still loads.
							hMap.put(secondLevelkey, getStringToStore(value, "subcategory"));
						}
						catch (Throwable e)
						{
							e.printStackTrace();
						}
			    	  
			    	}
				}
				catch (Throwable e)
				{
					e.printStackTrace();
				}
				String category = getStringToStore(key, "category");
				codeMap.put(category, hMap);  
	    	}
		} 
		catch (JSONException e)
		{
			// A JSON error here ends loading but keeps the categories already added.
			e.printStackTrace();
		}
	}
	private static String getStringToStore(String mainWord,String type) 
	{
		String string = "";
		if(type.equalsIgnoreCase("subcategory"))
		{
			// replaceFirst unescapes the replacement text of SPLITTER to "$#$", so "X Y Z" becomes
			// "X$#$Y Z".
			string = mainWord.replaceFirst("\\s", SPLITTER);
		}
		else
		{
			// Categories split after their second word. The first space is parked as "$##$", the
			// second becomes TAB, then the placeholder turns back into a space, so "A B C" becomes
			// "A B$#$C".
			string = mainWord.replaceFirst("\\s", "\\$##\\$").replaceFirst("\\s", SPLITTER).replace("$##$", " ");
		}
		return string;
	}
}
