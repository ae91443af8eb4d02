/*
 * Static helpers that parse date and time strings in one SimpleDateFormat pattern and reprint them
 * in another, plus helpers that compute dates and {start, end} ranges relative to the current
 * clock. The class has no fields; formatters and Calendars are built inside each call, all in
 * Locale.US except formateDateFromstring. Most parse failures print a stack trace and then return
 * null, an empty string, 0 or a fallback value depending on the method, so callers must check each
 * method's fallback. showBirthdayDate and showEventsDate pick a period by type string and count,
 * and hand the offsets to getFromTime and getToTime, which branch on StaticValue constants.
 */
package bd.com.cslsoft.icmab.utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utilities for Date Util
 */
public class DateUtilities {

	
	/**
	 * Parses strDate with the given pattern and returns epoch milliseconds; a null string or a
	 * parse failure yields 0.
	 */
	public static long getDateTime(String strDate, String defaultDateFormat) {
		if (strDate == null) {
			return 0;
		}
		SimpleDateFormat format = new SimpleDateFormat(defaultDateFormat,
                Locale.US);
		try {
			return format.parse(strDate).getTime();
		} catch (ParseException e) {
            e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Formats d in the yyyy-MM-dd pattern.
	 */
	public static String getDesiredDateFormat(Date d)
	{


		SimpleDateFormat SDF = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.US);

		return SDF.format(d);
	}

	/**
	 * Parses d with the given pattern and returns null when parsing fails, so callers must check
	 * before using the Date.
	 */
	public static Date getDesiredDateFormat(String d, String format) {
		SimpleDateFormat SDF = new SimpleDateFormat(
				format, Locale.US);
		Date dobj = null;
		try {
			dobj = SDF.parse(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return dobj;
	}

	/**
	 * Combines a MM/dd/yyyy date and two hh:mm:ss a times into one line shaped "dd MMM, EEEE hh:mm
	 * a - hh:mm a". It returns null if any argument is null or any parse fails. Example: times
	 * 09:00:00 AM and 05:30:00 PM add "09:00 AM - 05:30 PM" after the day text.
	 */
	public static String getVottingTime(String DateWant, String timeWant,
                                        String totimeWant) {
		String votingTime = null;
		if (DateWant == null || timeWant == null || totimeWant == null)
			return votingTime;
		SimpleDateFormat englishFormat = new SimpleDateFormat("MM/dd/yyyy",
                Locale.US);
		SimpleDateFormat englishTime = new SimpleDateFormat("hh:mm:ss a",
                Locale.US);
		SimpleDateFormat endDateFormat = new SimpleDateFormat(
				"dd MMM, EEEE", Locale.US);
		SimpleDateFormat sendTimeFormat = new SimpleDateFormat(
				"hh:mm a", Locale.US);
		Date wantDate = null;
		Date endTime = null;
		Date wantTime = null;
		// All three parses sit in one try, so one bad value leaves votingTime null rather than a
		// partial string.
		try {
			wantDate = englishFormat.parse(DateWant);
			wantTime = englishTime.parse(timeWant);
			endTime = englishTime.parse(totimeWant);
			votingTime = endDateFormat.format(wantDate) + " "
					+ sendTimeFormat.format(wantTime) + " " + "-" + " "
					+ sendTimeFormat.format(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return votingTime;
	}

	/**
	 * Returns the current moment as "dd MMM, EEEE hh:mm a", the same day-and-time shape that
	 * getVottingTime uses.
	 */
	public static String getVoteResultTime() {
		String resultTime = null;
		SimpleDateFormat endDateFormat = new SimpleDateFormat(
				"dd MMM, EEEE", Locale.US);
		SimpleDateFormat sendTimeFormat = new SimpleDateFormat(
				"hh:mm a", Locale.US);
		try {
			resultTime = endDateFormat.format(new Date()) + " "
					+ sendTimeFormat.format(new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultTime;
	}

	/**
	 * Converts strDate from iFormat to oFormat. Null input gives an empty string, while a parse
	 * failure gives null, so callers can get two different empty-like results.
	 */
	public static String getDesiredDateFormat(String strDate, String iFormat,
                                              String oFormat) {
		if (strDate == null) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat(iFormat, Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat(oFormat, Locale.US);
		String outputDate;
		try {
			Date date = format.parse(strDate);
			outputDate = format2.format(date);
			return outputDate;
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the date six months before today as yyyy-MM-dd. The lenient Calendar rolls a
	 * negative month into the previous year: month index 2 minus 6 is -4, which becomes index 8 of
	 * the prior year. The day of month is kept, and if the target month is shorter, the extra days
	 * carry into the following month.
	 */
	public static String findLast6Month()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.MONTH,
                cal.get(Calendar.MONTH) - 6);
		return sdf.format(cal.getTime());
	}

	/**
	 * Converts dd-MM-yy to yyyy-MM-dd, returning null on failure. SimpleDateFormat places a
	 * two-digit year in a century near the time the formatter is created, and it takes a longer
	 * year in the input as written.
	 */
	public static String getDesiredDateFormat(String DateFromWeb) {
		String outputDate = null;
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		try {
			Date date = format.parse(DateFromWeb);
			outputDate=format2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;

	}

	/**
	 * Reads timestamps shaped yyyy-MM-dd HH:mm:ss.SSS and prints only the date as "dd MMMM, yyyy",
	 * dropping the time; returns null on failure.
	 */
	public static String getDesiredDateFormatForDocPublication(String DateFromWeb) {
		String outputDate = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
		try {
			Date date = format.parse(DateFromWeb);
			outputDate=format2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;

	}

	/**
	 * Parses dd-MM-yy, then joins the result of NumberUtil.ordinal for the day with the short
	 * month name. The "dd" text is turned back into an int first, e.g. "05" becomes 5. Returns
	 * null on failure.
	 */
	public static String getDFddMMMyyyWithOrdinal(String DateFromWeb) {
		String outputDate = null;
		String outputDate_day=null;
		String outputDate_month=null;
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("MMM", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("dd", Locale.US);
		try {
			Date date = format.parse(DateFromWeb);
			outputDate_day=format3.format(date);
			outputDate_month=format2.format(date);
			outputDate=NumberUtil.ordinal(Integer.parseInt(outputDate_day)) + " "+outputDate_month;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;

	}

	/**
	 * Works like getDFddMMMyyyWithOrdinal with ", yy" appended, so the year stays two digits.
	 */
	public static String getDFddMMMyyyWithOrdinalWithYear(String DateFromWeb) {
		String outputDate = null;
		String outputDate_day=null;
		String outputDate_month=null;
		String outputDate_year=null;
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("MMM", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("dd", Locale.US);
		SimpleDateFormat format4 = new SimpleDateFormat("yy", Locale.US);
		try {
			Date date = format.parse(DateFromWeb);
			outputDate_day=format3.format(date);
			outputDate_month=format2.format(date);
			outputDate_year=format4.format(date);
			outputDate=NumberUtil.ordinal(Integer.parseInt(outputDate_day)) + " "+outputDate_month+", "+outputDate_year;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;

	}

	/**
	 * Converts dd-MM-yy to "dd MMM". Unlike most of the converters here, it returns an empty
	 * string, not null, on failure.
	 */
	public static String getDFddMMMyyy(String DateFromWeb) {
		String outputDate = "";
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd MMM", Locale.US);
		try {
			Date date = format.parse(DateFromWeb);
			outputDate=format2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;

	}
	/**
	 * Returns the short weekday name of a dd-MM-yy date, or an empty string if the date can't be
	 * parsed.
	 */
	public static String getWeekDay(String DateFromWeb) {
		String outputWeek = "";
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("EE", Locale.US);
		try {
			Date date = format.parse(DateFromWeb);
			outputWeek=format2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputWeek;

	}

	/**
	 * Returns epoch milliseconds for today at the given hour and minute, while seconds and
	 * milliseconds keep the current clock values. Out-of-range values roll over leniently: min 75
	 * becomes 15 minutes into the next hour.
	 */
	public static long get30MinuteIntervalTime(int hour,int min)
	{
		Calendar cl = Calendar.getInstance();
		cl.set(Calendar.HOUR_OF_DAY, hour);
		cl.set(Calendar.MINUTE, min);
		return cl.getTimeInMillis();
	}


	/**
	 * Drops the seconds from an hh:mm:ss a time, e.g. "07:45:10 PM" becomes "07:45 PM"; returns an
	 * empty string on failure.
	 */
	public static String getDFhhmma(String time) {
		String outputTime = "";
		SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("hh:mm a", Locale.US);
		try {
			Date date = format.parse(time);
			outputTime=format2.format(date);
		} catch (ParseException e) {
            e.printStackTrace();
		}
		return outputTime;

	}

	/**
	 * Takes a dd-MM birthday and returns "EEEE, <ordinal day> MMMM", with the weekday taken from
	 * this year's occurrence. Null input or a parse failure returns null.
	 */
	public static String getBirthDayForTitle(String DateReq)
	{
		if (DateReq==null)
			return null;

		String outputDate = null;
		Date enterDate=new Date();
		SimpleDateFormat cur = new SimpleDateFormat("yyyy", Locale.US);
		String currentformat=cur.format(enterDate);
		// The current four-digit year is appended, so "09-04" becomes "09-04-" plus the year,
		// which fits the dd-MM-yyyy pattern below.
		DateReq=DateReq+"-"+currentformat;
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("EEEE", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd", Locale.US);
		SimpleDateFormat format4 = new SimpleDateFormat("MMMM", Locale.US);
		Date date=null;

        try {
            date = format.parse(DateReq);
            int Date_num = Integer.parseInt(format2.format(date));
            outputDate = format3.format(date) + ", " + NumberUtil.ordinal(Date_num) + " " + format4.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }


		return outputDate;
	}

	/**
	 * Returns null for null or unparseable dd-MM input. Otherwise it builds "EEEE, dd MMMM" from
	 * today's date with a plain two-digit day.
	 */
	public static String getBirthDayForTitle_old(String DateReq)
	{
		if (DateReq==null)
			return null;

		String outputDate = null;
		Date enterDate=new Date();
		Calendar cl = Calendar.getInstance();
		cl.setTime(enterDate);
		SimpleDateFormat format = new SimpleDateFormat("dd-MM", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("EEEE", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd", Locale.US);
		SimpleDateFormat format4 = new SimpleDateFormat("MMMM", Locale.US);
        try {
            // only validates the input; the title is built from the current date
            format.parse(DateReq);
            enterDate=cl.getTime();
            outputDate = format3.format(enterDate) + ", " + format2.format(enterDate) + " " + format4.format(enterDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }


		return outputDate;
	}

	/**
	 * Converts MM/dd/yyyy to "dd MMM", so month 04 and day 09 give "09 Apr"; returns null on
	 * failure.
	 */
	public static String getRequiredDateFormat(String DateRequired) {
		String outputDate = null;
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd MMM", Locale.US);
		try {
			Date date = format.parse(DateRequired);
			outputDate=format2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;
	}

	/**
	 * Converts date from oldFormat to requiredFormat and returns null on a parse failure.
	 */
	public static String getRequiredDateFormat(String date,
                                               String oldFormat, String requiredFormat) {
		String outputDate = null;
		SimpleDateFormat formatOld = new SimpleDateFormat(oldFormat, Locale.US);
		SimpleDateFormat formatNew = new SimpleDateFormat(requiredFormat,
                Locale.US);
		try {
			Date dateTo = formatOld.parse(date);
			outputDate = formatNew.format(dateTo);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;
	}

	/**
	 * Converts dd-MM-yyyy to "dd MMM yyyy" and returns null on failure.
	 */
	public static String getRequiredDateFormatForJoiningDate(String DateRequired) {
		String outputDate = null;
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
		try {
			Date date = format.parse(DateRequired);
			outputDate=format2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return outputDate;
	}

	/**
	 * Returns the current moment as yyyy-MM-dd HH:mm:ss on a 24-hour clock.
	 */
	public static String getAbBannerUpdatedDate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		Date date= new Date();
		return format.format(date);
	}

	/**
	 * Returns today's month and day as MM-dd, the same shape that getMMdd produces, so the two
	 * strings can be compared directly.
	 */
	public static String getBirthDayForDaily()
	{
		SimpleDateFormat cur = new SimpleDateFormat("MM-dd", Locale.US);
		String currentformat=cur.format(new Date());
		return currentformat;
	}

	/**
	 * Converts dd-MM-yy to MM-dd, dropping the year; returns null on failure.
	 */
	public static String getMMdd(String date_join)
	{
		SimpleDateFormat format2 = new SimpleDateFormat("MM-dd", Locale.US);
		SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yy", Locale.US);
		Date date1 = null;
        try {
            date1 = format1.parse(date_join);
            return format2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }


	}

	/**
	 * Returns today's date as "EEEE, dd MMMM" with a plain two-digit day.
	 */
	public static String getBirthDayForDailyForTitle()
	{
		SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("MMMM", Locale.US);
		Date date=new Date();
		return format.format(date)+", "+format2.format(date)+" "+format3.format(date);

	}

	/**
	 * Builds the same title for a dd-MM-yy date. On a parse failure date stays null, and the check
	 * below falls back to today.
	 */
	public static String getBirthDayForDailyForTitle(String current_date)
	{
		SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.US);
		SimpleDateFormat format2 = new SimpleDateFormat("dd", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("MMMM", Locale.US);
		SimpleDateFormat format4 = new SimpleDateFormat("dd-MM-yy", Locale.US);
		Date date=null;
		try {
			date = format4.parse(current_date);
		} catch (ParseException e) {
            e.printStackTrace();
		}
		if (date==null)
			date=new Date();
		return format.format(date)+", "+format2.format(date)+" "+format3.format(date);

	}

	/**
	 * Labels a dd-MM-yy date relative to today by comparing only the day-of-month numbers,
	 * ignoring month and year. With today 14, day 14 gives Today, 15 gives Tomorrow, 13 gives
	 * Yesterday, and any other day gives "EEEE, <ordinal> MMMM". With today 31 and day 1, none of
	 * the three labels match.
	 */
	public static String findDayTomorrowYesterday(String birthday) {
		// falls back to the given text when it can't be parsed
		String outputDate=birthday;
		Date enterDate = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy", Locale.US);
		SimpleDateFormat sdf2 = new SimpleDateFormat("dd", Locale.US);
		SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("MMMM", Locale.US);
		Date date = null;
        try {
            date = sdf.parse(birthday);
            String dayNum=sdf2.format(enterDate);
            String birthDayNum=sdf2.format(date);
            int today = Integer.parseInt(dayNum);
            int dateDay = Integer.parseInt(birthDayNum);
            System.out.println(today);
            System.out.println(dateDay);
            if (today==dateDay)
                outputDate="Today";
            else if (today+1==dateDay)
                outputDate="Tomorrow";
            else if (today-1==dateDay)
                outputDate="Yesterday";
            else
                outputDate = format.format(date)+", "+NumberUtil.ordinal(dateDay)+" "+format3.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
		return outputDate;
	}

	/**
	 * Returns the date one week from today as MM-dd. Raising WEEK_OF_MONTH by one keeps the
	 * weekday and rolls leniently into the next month when needed.
	 */
	public static String getBirthDayForWeekly() {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.US);
		Calendar cl = Calendar.getInstance();
		cl.set(Calendar.WEEK_OF_MONTH,
                cl.get(Calendar.WEEK_OF_MONTH) + 1);
		return sdf.format(cl.getTime());
	}

	/**
	 * Returns the date one month from today as MM-dd. If today's day number doesn't exist next
	 * month, lenient rollover pushes the date into the month after.
	 */
	public static String getBirthDayForMonthly() {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.US);
		Calendar cl = Calendar.getInstance();
		cl.set(Calendar.MONTH, cl.get(Calendar.MONTH) + 1);
		return sdf.format(cl.getTime());
	}

	/**
	 * Trims a dd-MM-yy string and returns "MMMM, yyyy", or null on failure. A null argument throws
	 * at trim().
	 */
	public static String getYearOfMonth(String date_join)
	{
		SimpleDateFormat format2 = new SimpleDateFormat("MMMM", Locale.US);
		SimpleDateFormat format3 = new SimpleDateFormat("yyyy", Locale.US);
		SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yy", Locale.US);
		Date date1 = null;
        try {
            date1 = format1.parse(date_join.trim());
            return format2.format(date1) + ", " + format3.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
	}

	/**
	 * Returns the full month name of a trimmed dd-MM-yy string, or null on failure.
	 */
	public static String getOnlyMonth(String str)
	{
		SimpleDateFormat mf = new SimpleDateFormat("MMMM", Locale.US);
		SimpleDateFormat ydf = new SimpleDateFormat("yyyy", Locale.US);
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy", Locale.US);
		Date date = null;
        try {
            date = sdf.parse(str.trim());
            String mon = mf.format(date);
            ydf.format(date);
            return mon;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
	}

	/**
	 * Returns the four-digit year of a trimmed dd-MM-yy string, or null on failure.
	 */
	public static String getYear(String str)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy", Locale.US);
		SimpleDateFormat ydf = new SimpleDateFormat("yyyy", Locale.US);
		Date date = null;
        try {
            date = sdf.parse(str.trim());
            return ydf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
	}

	/**
	 * Returns {start, end} as dd-MM-yy. Weekly gives today and seven days later, Monthly gives the
	 * first and last day of the current month, and any other Type leaves both entries null. Type
	 * must be non-null because equals is called on it.
	 */
	public static String[] getBirthdayDate(String Type)
			throws ParseException
	{
		String[] StartEDdate = new String[2];

		String fdate = null;
		String tdate = null;

		Calendar cl = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy", Locale.US);
		if (Type.equals("Weekly"))
		{
			fdate = sdf.format(cl.getTime());
			cl.add(Calendar.DATE, 7);
			tdate = sdf.format(cl.getTime());
		}
		else if (Type.equals("Monthly"))
		{
			// getActualMinimum and getActualMaximum read the real bounds of this month, so a
			// 30-day month gives 1 and 30.
			cl.set(Calendar.DAY_OF_MONTH, cl.getActualMinimum(Calendar.DAY_OF_MONTH));
			fdate = sdf.format(cl.getTime());
			cl.set(Calendar.DAY_OF_MONTH, cl.getActualMaximum(Calendar.DAY_OF_MONTH));
			tdate = sdf.format(cl.getTime());
		}

		StartEDdate[0] = fdate;
		StartEDdate[1] = tdate;


		return StartEDdate;
	}

	/**
	 * Returns {start, end} as dd-MM-yy for the period chosen by type. Count 1 is the current
	 * period, and higher counts become offsets passed to getFromTime and getToTime. Unknown types
	 * span from the last day of the year three years back to the last day of the year three years
	 * ahead.
	 */
	public static String[] showBirthdayDate(String type, int count) throws ParseException
	{
		String[] StartEDdate = new String[2];
		String startDate = null;
		String endDate = null;

		Calendar cl = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy", Locale.US);
		if (type.equals("Daily"))
		{
			if (count == 1)
				startDate = sdf.format(cl.getTime());
			else
				startDate = sdf.format(getFromTime(StaticValue.DAILY, count-1));
			// A daily range is a single day.
			endDate = startDate;
		}
		else if (type.equals("Weekly"))
		{
			if (count == 1)
				startDate = sdf.format(cl.getTime());
			else
				startDate = sdf.format(getFromTime(StaticValue.WEEK, count-1));
			// The end uses count, not count-1. For count 1, getToTime adds one week and steps back
			// a day, so the range runs from today to six days later. For count 2, it runs from six
			// days later to fourteen days later.
			endDate = sdf.format(getToTime(StaticValue.WEEK, count));
		}
		else if (type.equals("Monthly"))
		{
			if (count == 1)
			{
				cl.set(Calendar.DAY_OF_MONTH, cl.getActualMinimum(Calendar.DAY_OF_MONTH));
				startDate = sdf.format(cl.getTime());
				cl.set(Calendar.DAY_OF_MONTH, cl.getActualMaximum(Calendar.DAY_OF_MONTH));
				endDate = sdf.format(cl.getTime());
			}
			else
			{
				// Month and year offsets use count-1 for both ends, so count 2 spans the whole
				// next month or year.
				startDate = sdf.format(getFromTime(StaticValue.MONTH, count-1));
				endDate = sdf.format(getToTime(StaticValue.MONTH, count-1));
			}
		}
		else if (type.equals("Yearly"))
		{
			if (count == 1)
			{
				cl.set(Calendar.DAY_OF_YEAR, cl.getActualMinimum(Calendar.DAY_OF_YEAR));
				startDate = sdf.format(cl.getTime());
				cl.set(Calendar.DAY_OF_YEAR, cl.getActualMaximum(Calendar.DAY_OF_YEAR));
				endDate = sdf.format(cl.getTime());
			}
			else
			{
				startDate = sdf.format(getFromTime(StaticValue.YEAR, count-1));
				endDate = sdf.format(getToTime(StaticValue.YEAR, count-1));
			}
		}
		else
		{
			// A negative offset moves back, so YEAR with -3 gives the last day of the year three
			// years ago.
			startDate = sdf.format(getToTime(StaticValue.YEAR, -3));
			endDate = sdf.format(getToTime(StaticValue.YEAR, 3));
		}
		
		StartEDdate[0] = startDate;
		StartEDdate[1] = endDate;

		return StartEDdate;
	}
	
	/**
	 * for showing mettings date according to selection
	 * 
	 * @param Type
	 * @param count
	 * @return
	 * @throws ParseException
	 */
	public static String[] showEventsDate(String Type, int count) throws ParseException
	{
		// Builds the same {start, end} pairs as showBirthdayDate for Weekly, Monthly, Yearly and
		// unknown types. There is no Daily case, so "Daily" falls into the six-year span.
		String[] StartEDdate = new String[2];

		String fdate = null;
		String tdate = null;

		Calendar cl = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy", Locale.US);

		if (Type.equals("Weekly"))
		{
			if (count == 1)
				fdate = sdf.format(cl.getTime());
			else
				fdate = sdf.format(getFromTime(StaticValue.WEEK, count-1));

			tdate = sdf.format(getToTime(StaticValue.WEEK, count));
		}
		else if (Type.equals("Monthly"))
		{
			if (count == 1)
			{
				cl.set(Calendar.DAY_OF_MONTH, cl.getActualMinimum(Calendar.DAY_OF_MONTH));
				fdate = sdf.format(cl.getTime());
				cl.set(Calendar.DAY_OF_MONTH, cl.getActualMaximum(Calendar.DAY_OF_MONTH));
				tdate = sdf.format(cl.getTime());
			}
			else
			{
				fdate = sdf.format(getFromTime(StaticValue.MONTH, count-1));
				tdate = sdf.format(getToTime(StaticValue.MONTH, count-1));
			}
		}
		else if (Type.equals("Yearly"))
		{
			if (count == 1)
			{
				cl.set(Calendar.DAY_OF_YEAR, cl.getActualMinimum(Calendar.DAY_OF_YEAR));
				fdate = sdf.format(cl.getTime());
				cl.set(Calendar.DAY_OF_YEAR, cl.getActualMaximum(Calendar.DAY_OF_YEAR));
				tdate = sdf.format(cl.getTime());
			}
			else
			{
				fdate = sdf.format(getFromTime(StaticValue.YEAR, count-1));
				tdate = sdf.format(getToTime(StaticValue.YEAR, count-1));
			}
		}
		else
		{
			fdate = sdf.format(getToTime(StaticValue.YEAR, -3));
			tdate = sdf.format(getToTime(StaticValue.YEAR, 3));
		}

		StartEDdate[0] = fdate;
		StartEDdate[1] = tdate;

		return StartEDdate;
	}

	/**
	 * Returns now shifted by day*month days, so (7, 2) is fourteen days ahead and a negative
	 * product moves back.
	 */
	public static Date getTime(int day,int month)
	{
		Calendar current = Calendar.getInstance();
		current.add(Calendar.DATE, day*month);
		Date date = current.getTime();
		return date;
	}

	/**
	 * Computes a range start relative to now. type is compared against StaticValue constants, and
	 * day is the offset in that unit. A type that matches none of them returns the current moment.
	 */
	public static Date getFromTime(int type, int day)
	{
		Calendar cl = Calendar.getInstance();
		if (type == StaticValue.DAILY)
			cl.add(Calendar.DATE, day);
		else if (type == StaticValue.WEEK)
		{
			// Adding to WEEK_OF_MONTH moves by whole weeks. For an offset of exactly 1, one day is
			// subtracted, so the result is six days ahead.
			cl.add(Calendar.WEEK_OF_MONTH, day);
			if (day == 1)
				cl.add(Calendar.DAY_OF_MONTH, -1);
		}
		else if (type == StaticValue.MONTH)
		{
			// Setting day 1 before shifting the month stops a day such as 31 from spilling into
			// the following month when the target month is shorter.
			cl.set(Calendar.DAY_OF_MONTH, 1);
			cl.set(Calendar.MONTH, cl.get(Calendar.MONTH) + day);
			cl.set(Calendar.DAY_OF_MONTH, cl.getActualMinimum(Calendar.DAY_OF_MONTH));
		}
		else if (type == StaticValue.YEAR)
		{
			// Moves the year, then snaps to that year's first day.
			cl.set(Calendar.YEAR, cl.get(Calendar.YEAR) + day);
			cl.set(Calendar.DAY_OF_YEAR, cl.getActualMinimum(Calendar.DAY_OF_YEAR));
		}
		return cl.getTime();
	}

	/**
	 * Mirrors getFromTime, but snaps months and years to their last day to give the range end.
	 */
	public static Date getToTime(int type, int day)
	{
		Calendar cl = Calendar.getInstance();
		if (type == StaticValue.DAILY)
			cl.add(Calendar.DATE, day);
		else if (type == StaticValue.WEEK)
		{
			cl.add(Calendar.WEEK_OF_MONTH, day);
			if (day == 1)
				cl.add(Calendar.DAY_OF_MONTH, -1);
		}
		else if (type == StaticValue.MONTH)
		{
			cl.set(Calendar.DAY_OF_MONTH, 1);
			cl.set(Calendar.MONTH, cl.get(Calendar.MONTH) + day);
			// With the month already shifted, getActualMaximum gives that month's length, so
			// February gives 28 or 29 depending on the year.
			cl.set(Calendar.DAY_OF_MONTH, cl.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		else if (type == StaticValue.YEAR)
		{
			cl.set(Calendar.YEAR, cl.get(Calendar.YEAR) + day);
			cl.set(Calendar.DAY_OF_YEAR, cl.getActualMaximum(Calendar.DAY_OF_YEAR));
		}
		return cl.getTime();
	}

	/**
	 * Returns today as yyyy-MM-dd.
	 */
	public static String getToDayDate()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Date date = new Date();
		return dateFormat.format(date);
	}

	/**
	 * Parses date with the given pattern, then copies its day, month and year into a Calendar set
	 * to now. The result keeps the current time of day instead of midnight. Returns null on a
	 * parse failure.
	 */
	public Date getDate(String date, String format) {
		SimpleDateFormat spf=new SimpleDateFormat(format, Locale.US);
		Date parsedDate=null;
		try {
			parsedDate = spf.parse(date);
			SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.US);
			SimpleDateFormat mdf = new SimpleDateFormat("MM", Locale.US);
			SimpleDateFormat ydf = new SimpleDateFormat("yyyy", Locale.US);
			int birthDay = Integer.parseInt(sdf.format(parsedDate));
			int birthMonth = Integer.parseInt(mdf.format(parsedDate));
			int birthYear = Integer.parseInt(ydf.format(parsedDate));
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, birthYear);
			// Calendar months are zero-based, so month text 04 becomes index 3.
			cal.set(Calendar.MONTH, birthMonth-1);
			cal.set(Calendar.DATE, birthDay);
			System.out.println("send date:"+cal.getTime());

			return cal.getTime();
		} catch (ParseException e1) {
            e1.printStackTrace();

			return null;
		}

	}

	/**
	 * Converts inputDate between patterns in the JVM default locale rather than Locale.US, so
	 * month and weekday names follow that locale. A parse failure returns an empty string without
	 * printing anything.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

		Date parsed = null;
		String outputDate = "";

		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {

		}

		return outputDate;

	}

	/**
	 * Returns true when d2 is the same instant as d1 or later, so equal dates count as valid.
	 */
	public boolean isValidFromAndToDate(Date d1, Date d2)
	{
		return d2.compareTo(d1) >= 0;
	}
}
