/*
 * Turns comma-separated text into chips by drawing each entry as a bitmap of an inflated TextView
 * and setting it as an ImageSpan over that entry's characters. The text watcher calls setChips
 * when a comma is typed or text is deleted, and picking a suggestion does the same. setChips
 * rebuilds the whole text each time, and the rebuilding flag stops its own setText from firing the
 * comma branch again. Outside frequency mode, entries are deduplicated. In frequency mode, set by
 * setFrequencyString, chips are tinted by whether they match one of four patterns, and warnings
 * appear above ten entries or above one PRN entry.
 */
package com.welrerix.agencycore.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.welrerix.agencycore.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

public class ChipsMultiAutoCompleteTextview extends MultiAutoCompleteTextView implements
		AdapterView.OnItemClickListener {
	private Context context;
	private String edittext;
	/**
	 * Matches 0-99, then w, wk or ow, then 1-10, for example "2w3" or "10wk10".
	 */
	private static final Pattern weekRegex =  Pattern.compile("^([0-9]|[1-9][0-9])(w|wk|ow)([1-9]|10)$");
	/**
	 * Matches one digit, then d, then 1-60, for example "1d30".
	 */
	private static final Pattern dayRegex =  Pattern.compile("^([0-9])(d)([1-9]|[1-5]\\d|60)$");
	/**
	 * Matches 0-3, then m, then 1-3, for example "2m1".
	 */
	private static final Pattern monthRegex =  Pattern.compile("^([0-3](m)[1-3])$");
	/**
	 * Matches 1-9 followed by p or prn, for example "3prn"; countPrnEntries also uses this pattern
	 * on its own.
	 */
	private static final Pattern prnRegex =  Pattern.compile("^([1-9](p|prn))$");
	private ArrayList<Pattern> regex =new ArrayList<>();
	/**
	 * Changed only through setFrequencyString; it turns off deduplication and turns on chip
	 * tinting and both entry limits in setChips.
	 */
	private boolean isFrequencyAndDuration=false;
	/**
	 * True only across setChips's own setText, so the watcher does not treat the rebuilt text as a
	 * typed comma.
	 */
	private boolean rebuilding=false;
	public ChipsMultiAutoCompleteTextview(Context context) {
		super(context);
		init(context);
	}

	public ChipsMultiAutoCompleteTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ChipsMultiAutoCompleteTextview(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void init(Context context) {
		this.context = context;
		this.setOnItemClickListener(this);
		this.addTextChangedListener(textWatcher);
		regex.add(weekRegex);
		regex.add(dayRegex);
		regex.add(monthRegex);
		regex.add(prnRegex);
	}
	
		private final TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A count above zero means characters were inserted, and only a comma at the insertion
		// point rebuilds the chips.
		if(count>=1){
			if(!rebuilding&&s.charAt(start)==','){
				setChips("default");
			}
		}else if(count==0){
			String st=s.toString();
			if(start!=0){
				// i is the last comma before the cursor, or -1 if there is none, so i+1 is where
				// the edited entry starts.
				int i=st.substring(0, start).lastIndexOf(",");
				// Text removed: drop the partial entry after the last comma, or collapse a doubled comma
				if(s.toString().substring(i+1,start).isEmpty()){
					st=st.replace(",,", ",");
				}else{
					// For example, deleting the final comma of "abc, def," gives s "abc, def",
					// start 8 and i 3, so the partial " def" is cut and "abc," is rebuilt, which
					// removes the whole chip.
					st=s.toString().substring(0,i+1)+s.toString().substring(start);
				}
				setChips(st.trim());
			}else{
				if(s.toString().indexOf(",")==0&&s.length()>0){
					setChips(s.toString().substring(1,s.length()).trim());
				}
			}
		}
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

	/**
	 * "default" rebuilds from the field's current text, and any other string replaces that text;
	 * the field ends up rewritten as chips with the cursor at the end.
	 */
	public void setChips(String edi) {
		if(edi.equals("default")){
			edittext = getText().toString();
		}else {
			edittext = edi;
		}
		if(edittext.isEmpty()){
			setText(new SpannableStringBuilder(""));
			setSelection(0);
		}else {
			if (!isFrequencyAndDuration) {
				LinkedHashSet<String> aSet;
				aSet = new LinkedHashSet<String>();
				// The LinkedHashSet keeps the first occurrence of each trimmed entry, in order,
				// and each entry is written back with ", ", so "a, b, a" becomes "a, b," after the
				// trim below.
				String[] split = edittext.trim().split(",");
				for (String s : split) {
					aSet.add(s.trim());
				}
				edittext = "";
				for (String t : aSet) {
					edittext = edittext + t + ", ";
				}
			}
			edittext=edittext.trim();
			// Rebuilds only when the text has a comma and something besides commas, so ",,," is
			// left as it is.
			if (edittext.contains(",") && !edittext.replace(",", "").isEmpty()) {
				SpannableStringBuilder ssb = new SpannableStringBuilder(edittext.trim());
				// String.split drops trailing empty strings, so "a, b," gives "a" and " b", and
				// every entry after the first keeps its leading space.
				String[] split = edittext.trim().split(",");
				// The dialog does not block: chips are still drawn for every entry now, and only
				// pressing OK cuts the text before its second-to-last comma and rebuilds it.
				if(split.length>10&&isFrequencyAndDuration){
					final AlertDialog alert = new AlertDialog.Builder(context).create();
					alert.setTitle("Warning");
					alert.setMessage(getResources().getString(R.string.frequency_limit));
					alert.setButton("OK", (alertDialog, which) -> {
						int previousComma = edittext.substring(0, edittext.lastIndexOf(",")).lastIndexOf(",");
						edittext = edittext.substring(0, previousComma);
						setChips(edittext);
					});
					// The context must be an Activity for this cast, and no dialog is shown while
					// that activity is finishing.
					if(!((Activity)context).isFinishing())
					{
						alert.show();
					}
				}
				// Only one PRN entry is allowed per field in frequency mode; OK drops the last
				// entry and keeps the comma before it.
				if (isFrequencyAndDuration&&countPrnEntries(split)>1){
					final AlertDialog alert = new AlertDialog.Builder(context).create();
					alert.setTitle("Warning");
					alert.setMessage(getResources().getString(R.string.prn_limit));
					alert.setButton("OK", (alertDialog, which) -> {
						int previousComma = edittext.substring(0, edittext.lastIndexOf(",")).lastIndexOf(",");
						edittext = edittext.substring(0, previousComma + 1);
						setChips(edittext);
					});
					if(!((Activity)context).isFinishing())
					{
						alert.show();
					}
				}
				// Each span starts one past the end of the previous entry, to skip its comma, so
				// for "a, b," the spans cover 0-1 and 2-4.
				int spanStart = 0;
				for (String s : split) {
					TextView tv = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.chips_edittext, null);
					// Outside frequency mode, the chip keeps the layout's own background.
					if (isValid(s)&&   isFrequencyAndDuration) {
						tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_background));
					} else  {
						if(isFrequencyAndDuration)
							tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_gray_button_rounded));
					}
					tv.setText(s);
					// Measuring with an unspecified size fits the chip to its text, and layout
					// then gives it the width and height the bitmap needs.
					int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
					tv.measure(spec, spec);
					tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

					Bitmap b = Bitmap.createBitmap(tv.getWidth(), tv.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas c = new Canvas(b);
					c.translate(-tv.getScrollX(), -tv.getScrollY());
					tv.draw(c);
					// The drawing-cache bitmap is copied into a mutable bitmap before the cache is
					// destroyed, and that copy is what the chip shows.
					tv.setDrawingCacheEnabled(true);
					Bitmap cacheBmp = tv.getDrawingCache();
					Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
					tv.destroyDrawingCache();

					BitmapDrawable bmpDrawable = new BitmapDrawable(getResources(), viewBmp);
					bmpDrawable.setBounds(0, 0, bmpDrawable.getIntrinsicWidth(), bmpDrawable.getIntrinsicHeight());
					ssb.setSpan(new ImageSpan(bmpDrawable), spanStart, spanStart + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spanStart = spanStart + s.length() + 1;
				}
				rebuilding=true;
				setText(ssb);
				rebuilding=false;
				// ssb was built from the already trimmed text, so this length is the end of the
				// new content.
				setSelection(edittext.length());
			}
		}

	}

	public void setFlags(TextView t, String f) {
		t.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_remove, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		setChips("default");
	}

	/**
	 * Stores s and the mode without redrawing; setChips uses the mode the next time it runs.
	 */
	public void setFrequencyString(String s,boolean b){
		edittext=s;isFrequencyAndDuration=b;
	}
	/**
	 * Trims s and returns true at the first pattern that matches, or false if none matches.
	 */
	private boolean isValid(CharSequence s){
		boolean flag=false;
		for (int i=0;i<regex.size();i++){
			flag=regex.get(i).matcher(s.toString().trim()).matches();
			if(flag){
				break;
			}
		}
		return flag;
	}

	/**
	 * Counts trimmed entries that match the PRN pattern; for example, "1p", " 2prn" and "3d5" give
	 * 2.
	 */
	private int countPrnEntries(String[] splits){
		int count=0;
		for (int i=0;i<splits.length;i++){
			if(prnRegex.matcher(splits[i].trim()).matches()){
				count++;
			}
		}
		return count;
	}
}
