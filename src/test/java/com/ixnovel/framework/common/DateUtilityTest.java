/*
 * Round-trips one instant through DateUtility's java.sql.Date and XMLGregorianCalendar
 * conversions. It then checks the format defaults, date differences in several units, and month
 * arithmetic.
 */
package com.ixnovel.framework.common;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilityTest {

	@Test
	public void dateJobs() {
		Date instant = new Date(1_234_567_890_123L);
		assertEquals(instant.getTime(), DateUtility.convertUtiltoSqlDate(instant).getTime());
		assertEquals(instant, DateUtility.convertSqlToUtilDate(new java.sql.Date(instant.getTime())));
		assertEquals(instant, DateUtility.convertXMLGregorianCalendarToUtilDate(
				DateUtility.convertUtilToXMLGregorianCalendar(instant)));

		// null formats fall back to MM/dd/yyyy in and dd-MMM-yyyy out
		assertEquals("04-Jul-2005", DateUtility.getFormattedDate("07/04/2005", null, null));

		// This is two days plus 90 seconds later. That gives 2*86,400+90 = 172,890 seconds,
		// 2,880+1.5 minutes cut to 2,881, and 48 hours.
		Date later = new Date(instant.getTime() + 2L * 24 * 60 * 60 * 1000 + 90_000);
		assertEquals(172_890, DateUtility.getDateDifference(later, instant, Calendar.SECOND));
		assertEquals(2_881, DateUtility.getDateDifference(later, instant, Calendar.MINUTE));
		assertEquals(48, DateUtility.getDateDifference(later, instant, Calendar.HOUR));
		// With the arguments swapped the difference is negative, here -2 days.
		assertEquals(-2, DateUtility.getDateDifference(instant, later, Calendar.DATE));
		assertEquals(172_890_000, DateUtility.getDateDifference(later, instant, Calendar.MILLISECOND));

		// January 31st plus one month is the last day of February
		Date endOfMonth = new GregorianCalendar(2024, Calendar.JANUARY, 31).getTime();
		// 2024 is a leap year, so the expected date is February 29 rather than a day rolled into
		// March.
		assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 29).getTime(),
				DateUtility.addMonths(endOfMonth, 1));
	}
}
