package com.ixnovel.framework.common;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The Class DateUtility.
 * 
 */
public class DateUtility {

	/**
	 * Convert util to sql date.
	 * 
	 * @param utilDate
	 *            the util date
	 * @return the date
	 */
	public static java.sql.Date convertUtiltoSqlDate(java.util.Date utilDate) {
		// Keeps the full millisecond value, so the result still carries the time of day even
		// though it is a java.sql.Date. Null in gives null out.
		java.sql.Date sqlDate = null;
		if (utilDate != null) {
			sqlDate = new java.sql.Date(utilDate.getTime());
			return sqlDate;
		}
		return null;
	}

	/**
	 * Convert sql to util date.
	 * 
	 * @param sqlDate
	 *            the sql date
	 * @return the java.util.date
	 */
	public static java.util.Date convertSqlToUtilDate(Date sqlDate) {
		java.util.Date utilDate = null;
		if (sqlDate != null) {

			// Copies the millisecond value into a plain java.util.Date, so callers no longer hold
			// a java.sql.Date. Null in gives null out.
			utilDate = new java.util.Date(sqlDate.getTime());
			return utilDate;
		}
		return null;
	}

	/**
	 * Convert util to one xmlgregorian calendar.
	 * 
	 * @param utilDate
	 *            the util date
	 * @return the XMLGregorianCalendar calendar
	 */
	public static XMLGregorianCalendar convertUtilToXMLGregorianCalendar(
			java.util.Date utilDate) {
		XMLGregorianCalendar xmlGregorianCalendar = null;
		if (utilDate != null) {
			DatatypeFactory datatypeFactory = null;
			try {
				datatypeFactory = DatatypeFactory.newInstance();
			} catch (DatatypeConfigurationException e) {
				e.printStackTrace();
			}
			// A new GregorianCalendar uses the JVM default time zone, so the XML value carries
			// that zone's offset.
			GregorianCalendar gregorianCalendar = new GregorianCalendar();
			gregorianCalendar.setTimeInMillis(utilDate.getTime());
			xmlGregorianCalendar = datatypeFactory
					.newXMLGregorianCalendar(gregorianCalendar);
			return xmlGregorianCalendar;

		}
		return null;

	}

	/**
	 * Convert xmlgregorian calendar to util date.
	 * 
	 * @param xmlGregorianCalendar
	 *            the xml gregorian calendar
	 * @return the util date
	 */
	public static java.util.Date convertXMLGregorianCalendarToUtilDate(
			XMLGregorianCalendar xmlGregorianCalendar) {
		java.util.Date utilDate = null;
		if (xmlGregorianCalendar != null) {

			// The offset stored in the XML value, when present, is used, so the instant is kept
			// whatever the JVM zone is.
			utilDate = xmlGregorianCalendar.toGregorianCalendar().getTime();
			return utilDate;
		}
		return null;

	}

	/**
	 * Gets the current timestamp.
	 * 
	 * @return the current timestamp
	 */
	public static Timestamp getCurrentTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * Gets the current date.
	 * 
	 * @return the current date
	 */
	public static java.util.Date getCurrentDate() {
		Calendar cal = Calendar.getInstance();
		cal.setTime(new java.util.Date());
		return cal.getTime();
	}

	/**
	 * Gets the expired date.
	 * 
	 * @return the expired date
	 */
	public static java.util.Date getExpiredDate() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, 9999);
		cal.set(Calendar.MONTH, Calendar.JANUARY);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);

		return cal.getTime();
	}

	/**
	 * Gets the formated date.
	 * 
	 * @param date
	 *            the date
	 * @param format
	 *            the format
	 * @return the formated date
	 */
	public static String getFormatedDate(java.util.Date date, String format) {
		String result = null;

		// A null date gives an empty string, not null.
		if (date == null)
			return "";

		// A new formatter is made per call because SimpleDateFormat is not thread-safe and these
		// static methods may run concurrently.
		SimpleDateFormat sdfOutput = new SimpleDateFormat(format);

		result = sdfOutput.format(date);

		return result;
	}

	/**
	 * Gets the formated date.
	 * 
	 * @param date
	 *            the date
	 * @param format
	 *            the format
	 * @return the formated date
	 */
	public static java.util.Date getFormatedDate(String date, String format) {
		Calendar cal = Calendar.getInstance();
		java.util.Date result = null;

		SimpleDateFormat sdfOutput = new SimpleDateFormat(format);
		try {
			// On a parse failure the stack trace is printed and null is returned. Parsing is
			// lenient by default, so an out-of-range field such as month 13 rolls into the next
			// year instead of failing.
			result = sdfOutput.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return result;
	}
	

    /**
     * Converts a date String from a particular format to another date String
     * in another format.
     * 
     * @param inputDate
     *            = String date to convert like 07/04/2005. If null, the
     *            current date is used.
     * 
     * @param inputFormat
     *            = String representation of the expected input date format like
     *            MM/dd/yyyy. If null, defaults to MM/dd/yyyy.
     * 
     * @param outputFormat
     *            = String representation of the expected output date format
     *            like dd-MMM-yyyy. If null, defaults to dd-MMM-yyyy.
     * 
     * @return String = date in specified output format, or null if the input
     *         cannot be parsed.
     */
	public static String getFormattedDate(String inputDate, String inputFormat, String outputFormat) {
        java.util.Date date = null;
        SimpleDateFormat sdf = null;

        if (inputFormat == null) {
            // Set default
            inputFormat = "MM/dd/yyyy";
        }

        if (outputFormat == null) {
            outputFormat = "dd-MMM-yyyy";
        }

        String output = null;

        try {
            // A null input means now. The java.sql.Date only holds the current instant and formats
            // like any java.util.Date.
            if (inputDate == null) {
                date = new Date(System.currentTimeMillis());
            } else {
                sdf = new SimpleDateFormat(inputFormat);
                date = sdf.parse(inputDate);
            }

            sdf = new SimpleDateFormat(outputFormat);

            // Output is null, not an empty string, when inputDate does not match inputFormat. With
            // the defaults, month/day/year input comes out as day, three-letter month, year.
            output = sdf.format(date);
        } catch (ParseException pe) {
             pe.printStackTrace();
        }

        return output;
    }

	/**
	 * Get sql date.
	 * 
	 * @param dateString
	 *            the date string
	 * @return the date
	 */
	public static Date getSqlDate(String dateString) {
		// The input pattern is fixed. A non-matching string gives null, and a match gives local
		// midnight of that day.
		SimpleDateFormat woFormatter = new SimpleDateFormat("MM/dd/yyyy");

		java.util.Date woDate = null;
		try {
			woDate = woFormatter.parse(dateString);
		} catch (ParseException e) {
			return null;
		}

		return new java.sql.Date(woDate.getTime());
	}

	/**
	 * Gets the date.
	 * 
	 * @param utilDate
	 *            the date
	 * @return the date
	 */
	public static java.sql.Date getSqlDate(java.util.Date utilDate) {
		// utilDate must not be null. The time of day is kept.
		return new java.sql.Date(utilDate.getTime());
	}

	/**
	 * Gets the util date.
	 * 
	 * @param sqlDate
	 *            the sql date
	 * @return the util date
	 */
	public static java.util.Date getUtilDate(java.sql.Date sqlDate) {
		// Rebuilding from the yyyy-mm-dd text drops the time of day and leaves local midnight. The
		// object returned is a java.sql.Date.
		return java.sql.Date.valueOf(sqlDate.toString());
	}

	/**
	 * Add months.
	 * 
	 * @param poCal
	 *            the po cal
	 * @param pnMonth
	 *            the pn month
	 * @return the calendar
	 */
	public static Calendar addMonths(Calendar poCal, int pnMonth) {
		// Changes the passed calendar and returns the same instance. Day 31 plus one month lands
		// on the last day of a shorter month.
		poCal.add(Calendar.MONTH, pnMonth);
		return poCal;
	}

	/**
	 * Add months.
	 * 
	 * @param poUtilDate
	 *            the po util date
	 * @param pnMonths
	 *            the pn months
	 * @return the java.util.date
	 */
	public static java.util.Date addMonths(java.util.Date poUtilDate,
			int pnMonths) {
		// Unlike addSeconds and addDays, this overwrites the caller's Date and returns that same
		// object.
		Calendar woCal1 = Calendar.getInstance();
		woCal1.setTime(poUtilDate);
		woCal1 = addMonths(woCal1, pnMonths);

		poUtilDate.setTime((woCal1.getTime()).getTime());
		return poUtilDate;
	}

	/**
	 * Adds the seconds.
	 * 
	 * @param utilDate
	 *            the util date
	 * @param seconds
	 *            the seconds
	 * @return the java.util.date
	 */
	public static java.util.Date addSeconds(java.util.Date utilDate, int seconds) {
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(utilDate);
		calendar = addSeconds(calendar, seconds);
		// The current time is only a starting value and is overwritten below. The caller's Date is
		// left unchanged and a new java.sql.Date is returned.
		java.util.Date newDate = new java.sql.Date(System.currentTimeMillis());
		newDate.setTime((calendar.getTime()).getTime());
		
		return newDate;
	}
	
	/**
	 * Adds the seconds.
	 * 
	 * @param calendar
	 *            the calendar
	 * @param seconds
	 *            the seconds
	 * @return the calendar
	 */
	public static Calendar addSeconds(Calendar calendar, int seconds) {
		calendar.add(Calendar.SECOND, seconds);
		return calendar;
	}

	/**
	 * Adds the minutes.
	 * 
	 * @param date
	 *            the date
	 * @param minutes
	 *            the minutes
	 * @return the date
	 */
	public static java.util.Date addMinutes(java.util.Date date, int minutes) {
		// Returns a new Date. The argument is not modified.
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		cal.add(Calendar.MINUTE, minutes);

		return cal.getTime();

	}

	/**
	 * Add days.
	 * 
	 * @param poUtilDate
	 *            the po util date
	 * @param pnDays
	 *            the pn days
	 * @return the java.util.date
	 */
	public static java.util.Date addDays(java.util.Date poUtilDate, int pnDays) {

		Calendar woCal1 = Calendar.getInstance();
		woCal1.setTime(poUtilDate);
		woCal1 = addDays(woCal1, pnDays);
		// As in addSeconds, a fresh java.sql.Date with the shifted instant is returned and the
		// caller's Date is untouched.
		java.sql.Date woNewDate = new java.sql.Date(System.currentTimeMillis());
		woNewDate.setTime((woCal1.getTime()).getTime());
		return woNewDate;
	}

	/**
	 * Add days.
	 * 
	 * @param poCal
	 *            the po cal
	 * @param pnDays
	 *            the pn days
	 * @return the calendar
	 */
	public static Calendar addDays(Calendar poCal, int pnDays) {

		poCal.add(Calendar.DAY_OF_MONTH, pnDays);
		return poCal;
	}

	/**
	 * Returns now moved by daysOffset calendar days, with milliseconds zeroed and seconds kept.
	 * Negative offsets go back in time.
	 */
	public static Timestamp getRelativeDate(int daysOffset) {
		Calendar c = new GregorianCalendar();

		c.set(Calendar.MILLISECOND, 0);
		// Forces the fields to be recomputed before the day is added.
		c.setTime(c.getTime());
		c.add(Calendar.DAY_OF_MONTH, daysOffset);

		return new Timestamp(c.getTime().getTime());
	}

	/**
	 * Strip time part from a Timestamp, which holds both date and time parts.
	 * 
	 * @param date
	 *            the Timestamp with regards to which we should strip time part
	 * 
	 * @return stripped (of time part) Timestamp
	 * 
	 */
	public static Timestamp stripTime(Timestamp date) {
		Calendar cal = Calendar.getInstance();

		cal.setTime(date);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.HOUR, 0);
		// HOUR_OF_DAY is set last, so it overrides HOUR. The result is local midnight of the same
		// day.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		date = new Timestamp(cal.getTime().getTime());

		return date;
	}

	/**
	 * To get the difference between two dates wrt to seconds etc
	 * 
	 * @param date1
	 *            the date to subtract from
	 * @param date2
	 *            the date to subtract
	 * @param type
	 *            Calendar.SECOND, MINUTE, HOUR or DATE; any other value gives
	 *            milliseconds
	 * 
	 * @return the difference
	 * 
	 */

	public static long getDateDifference(java.util.Date date1,
			java.util.Date date2, int type) {
		Calendar calendar1 = Calendar.getInstance();

		calendar1.setTime(date1);
		

		Calendar calendar2 = Calendar.getInstance();

		calendar2.setTime(date2);
		

		long milliseconds1 = calendar1.getTimeInMillis();

		long milliseconds2 = calendar2.getTimeInMillis();

		// Positive when date1 is later than date2.
		long diff = milliseconds1 - milliseconds2;

		// Only SECOND, MINUTE, HOUR and DATE are recognised. HOUR_OF_DAY or MILLISECOND falls
		// through to raw milliseconds.
		if (type == Calendar.SECOND) {
			// Integer division truncates toward zero: -90000 ms gives -90 seconds, but -1 in
			// minutes.
			return diff / 1000;

		} else if (type == Calendar.MINUTE) {
			return diff / (60 * 1000);

		} else if (type == Calendar.HOUR)

		{
			return diff / (60 * 60 * 1000);

		} else if (type == Calendar.DATE)

		{
			// A day is taken as exactly 86400000 ms, so a 23-hour daylight-saving day counts as 0
			// days.
			return diff / (24 * 60 * 60 * 1000);

		} else {
			return diff;
		}

	}

	public static void main(String[] args) {

		// This deprecated constructor counts the year from 1900 and the month from zero.
		// settingsDate is 70 minutes earlier, so the printed difference is -4200 seconds.
		java.util.Date offerCreatedDate = new java.util.Date(111, 5, 9, 17, 40);
		offerCreatedDate.setSeconds(10);
		java.util.Date settingsDate = new java.util.Date(111, 5, 9, 16, 30);
		settingsDate.setSeconds(10);

		System.out.println(settingsDate);
		System.out.println(offerCreatedDate);

		long diff = getDateDifference(settingsDate, offerCreatedDate,
				Calendar.SECOND);

		System.out.println(diff);
		
		// The pattern reads the first field as the day, not the month.
		java.util.Date dt = DateUtility.getFormatedDate("01/04/1989", "dd/MM/yyyy");
		System.out.println(dt);
		
		System.out.println(new java.sql.Timestamp(dt.getTime()));

	}

}
