package dalmefen.com.notesv2library.formbuilder.ui.helpers;

import android.text.format.DateUtils;

import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class FrequencyAndDurationUtil
{
	/**
	 * Accepted lowercase chip forms. Weeks: "2w4", "2wk4" or "2ow4", with 1 to 10 weeks after the
	 * letters. Days: "1d30", with 1 to 60 days. Months: "1m3", with 1 to 3 months. Or an optional
	 * "3p" or "3prn". Only the number after the letters is counted.
	 */
	private static final Pattern mRegex = Pattern.compile(
	/*Values for weeks*/"^([0-9]|[1-9][0-9])(w|wk|ow)([1-9]|10)$|" +
	/*Values for days*/"^([0-9])(d)([1-9]|[1-5]\\d|60)$|" +
	/*Values for months*/"^([0-3](m)[1-3])$|" +
	/*matches optional single pattern*/"^([1-9](p|prn))?$");

	/**
	 * Counts number of days for the supplied chips
	 * @param chips List of frequency and duration values from the chips
	 * @param frequencyStartDate start date
	 * @param maxDays maximum days allowed
	 * @return number of days counted for the supplied chips
	 */
	private static int countDaysByTerm(List<String> chips, String frequencyStartDate, int weekstart, int maxDays)
	{
		// Returns 0 when there are no chips, or when a single chip has 'p' after its first
		// character.
		if(chips.size() == 0 || (chips.size() == 1 && chips.get(0).toLowerCase().indexOf("p") > 0))
			return 0;

		Date date = new Date(frequencyStartDate);
		int totalNoOfDays = 0;
		String frequency = "";
		for(int i=0; i< chips.size(); i++) {

			String value = chips.get(i).toLowerCase();
			if(!Strings.isNullOrEmpty(value) && mRegex.matcher(value).matches())
			{
				// Only chips without 'p' set frequency, so the last such chip decides the rollback
				// below.
				if(value.indexOf('p') < 0) {
					frequency = value;
				}

				// Each term moves date forward, so the next chip's week alignment starts where the
				// previous term ended.
				if(value.indexOf('d') > 0) {
					String day = value.substring(value.indexOf('d') + 1 , value.length());
					int noOfDays = Integer.parseInt(day);
					totalNoOfDays += noOfDays;
					date.setDate(date.getDate() + noOfDays);
				} else if(value.indexOf('w') > 0) {
					int noOfWeeks = 0;
					if (value.indexOf("ow") > 0) {
						noOfWeeks = Integer.parseInt(value.split("ow")[1]);
					} else if (value.indexOf("wk") > 0) {
						noOfWeeks = Integer.parseInt(value.split("wk")[1]);
					} else if (value.indexOf('w') > 0) {
						noOfWeeks = Integer.parseInt(value.split("w")[1]);
					}
					int noOfDays = countDaysByWeeks(noOfWeeks, date, weekstart);
					totalNoOfDays += noOfDays;
					date.setDate(date.getDate() + (noOfWeeks - 1) * 7);
				}
				else if(value.indexOf('m') > 0) {
					String month = value.substring(value.indexOf('m') + 1, value.length());
					int noOfMonths = Integer.parseInt(month);
					// A month counts as four weeks. For example, "0m2" is counted as 8 weeks.
					int noOfDays = countDaysByWeeks(noOfMonths * 4, date, weekstart);
					totalNoOfDays += noOfDays;
					date.setDate(date.getDate() + (noOfMonths * 4 - 1) * 7);
				}
			}
		}

		// A small overflow is rolled back to maxDays. Weekly terms are rolled back when under 7
		// days over, monthly terms when under 28 days over. For example, maxDays 60 with a weekly
		// total of 63 returns 60.
		int diff = totalNoOfDays - maxDays;
		if(diff > 0 && ((diff < 7 && frequency.indexOf('w') > 0 ) || (diff < 28 && frequency.indexOf('m') > 0 )) ) //rollback to maxdays
			return  maxDays;

		return totalNoOfDays;
	}

	/**
	 * Counts number of days from the specified dates
	 * @return number of days from duration value
	 */
	public static int countDaysByDuration(Date from, Date to)
	{
		// Allows for a change in UTC offset between the dates, then divides by the milliseconds
		// in a day and truncates. For example, 36 hours gives 1.
		int noOfDays = (int)((to.getTime() - from.getTime()
				+ (long)(from.getTimezoneOffset() - to.getTimezoneOffset()) * DateUtils.MINUTE_IN_MILLIS) / DateUtils.DAY_IN_MILLIS);

		return noOfDays;
	}

	/**
	 * Counts number of days by number of weeks
	 * @return number of days by number of weeks
	 */
	private static int countDaysByWeeks(int weeks, Date date, int weekstart)
	{
		// Counts from the day after date up to the next day whose getDay equals weekstart, then
		// adds 7 days per extra week. This moves the passed date. For example, a Monday date with
		// weekstart 0 and 2 weeks gives 6 + 7 = 13.
		int day = 1;
		date.setDate(date.getDate() + 1);
		int safeGuardCount = 0; //safeguard if loop fails, doesn't cause infinite loop
		while (date.getDay() != weekstart  && safeGuardCount <= 8) {
			date.setDate(date.getDate() + 1);
			day++;
			safeGuardCount++;
		}
		day = day + ((weeks-1)*7);
		return day;
	}

	/**
	 * Validates the user defined terms against the maximum number of days
	 * @param chips user defined terms
	 * @param frequencyStart start date
	 * @param noOfDays maximum days allowed
	 * @return true if the terms do not exceed the maximum number of days
	 */
	public static boolean validateFrequencyTerms(List<String> chips, String frequencyStart, int weekstart, int noOfDays)
	{
		// An empty list is always valid. The result is false only when the counted days exceed
		// noOfDays.
		boolean result = true;
		if(chips.size() <= 0)
			return true;

		int noOfDayInTerm = countDaysByTerm(chips, frequencyStart, weekstart, noOfDays);
		if(noOfDayInTerm > noOfDays) {
			result = false;
		}
		return result;
	}

	/**
	 * Joins values with commas and no spaces. A null or empty list returns null.
	 */
	public static String getStringFromList(List<String> list) {
		if(!Collections.isNullOrEmpty(list)) {
			StringBuilder stringBuilder = new StringBuilder();
			for(String value:list) {
				stringBuilder.append(value).append(",");
			}
			return stringBuilder.substring(0, stringBuilder.length() - 1);
		}
		return null;
	}

	/**
	 * Returns a mutable list, or null for a null or empty string. split drops trailing empty
	 * parts, so "a,b," gives [a, b].
	 */
	public static List<String> getListFromString(String string) {
		if(!Strings.isNullOrEmpty(string)) {
			String[] stringList = string.split(",");
			return new ArrayList<>(Arrays.asList(stringList));
		}
		return null;
	}
}
