/*
 * Creates one item table in an in-memory H2 database through QueryProcessor, configured from the
 * driver settings. It checks update counts, selected rows, and how Date and Boolean parameters are
 * bound in single and bulk statements. It also checks that bad SQL and unsupported parameters come
 * back as SystemException.
 */
package com.ixnovel.framework.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.exception.SystemException;

import java.sql.Timestamp;
import java.util.Date;

import javax.sql.rowset.CachedRowSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * QueryProcessor on H2 with the driverClass/url/userName/password settings and the JDK's
 * CachedRowSetImpl (the test JVM gets --add-exports java.sql.rowset/com.sun.rowset).
 */
public class QueryProcessorTest {

	private static QueryProcessor processor;

	@BeforeClass
	public static void settings() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the qp database, and with it the item table, alive across the
		// processor's separate connections.
		TestSettings.write("driverClass", "org.h2.Driver", "url", "jdbc:h2:mem:qp;DB_CLOSE_DELAY=-1",
				"userName", "sa", "password", "", "RowSetImplClass", "com.sun.rowset.CachedRowSetImpl");
		processor = new QueryProcessor();
		processor.executeUpdateQuery("create table item (id int primary key, name varchar(50),"
				+ " created timestamp, active varchar(1))", null);
	}

	/**
	 * Selects one item by its id, bound as a parameter. A CachedRowSet holds the rows, so they
	 * stay readable once the query's connection is gone.
	 */
	private static CachedRowSet item(int id) {
		return processor.executeSelectQuery("select name, created, active from item where id = ?",
				new Object[] { id });
	}

	@Test
	public void updateCountsAndSelectedRows() throws Exception {
		assertEquals(1, processor.executeUpdateQuery("insert into item values (?, ?, ?, ?)",
				new Object[] { 1, "pen", new Date(86_400_000L + 3_600_000L), Boolean.TRUE }));
		// No row has id 99, so the count is 0 rather than an error.
		assertEquals(0, processor.executeUpdateQuery("update item set name = ? where id = ?",
				new Object[] { "none", 99 }));

		CachedRowSet rows = item(1);
		assertTrue(rows.next());
		assertEquals("pen", rows.getString(1));
		// setStatementParameter binds a java.util.Date as an SQL date and a Boolean as Y/N
		assertEquals(java.sql.Date.valueOf(new java.sql.Date(86_400_000L + 3_600_000L).toString()).getTime(),
				rows.getTimestamp(2).getTime());
		assertEquals("Y", rows.getString(3));
		assertFalse(rows.next());
	}

	@Test
	public void bulkUpdateBindsEachStatementsOwnParameters() throws Exception {
		Date created = new Date(1_000_000_000_000L);
		int[] counts = processor.executeBulkUpdate(new String[] {
				"insert into item values (?, ?, ?, ?)",
				"insert into item values (11, 'fixed', null, 'N')",
				"update item set name = ? where id = ?" },
				new Object[][] { { 10, "cup", created, Boolean.FALSE }, null, { "mug", 10, "extra" } });
		assertArrayEquals(new int[] { 1, 1, 1 }, counts);

		CachedRowSet rows = item(10);
		rows.next();
		assertEquals("mug", rows.getString(1));
		// setBulkParameter keeps a Date's time of day
		assertEquals(new Timestamp(created.getTime()), rows.getTimestamp(2));
		assertEquals("N", rows.getString(3));

		// a row shorter than its ? count leaves a parameter unset: that statement fails after the
		// statements before it have run
		try {
			processor.executeBulkUpdate(new String[] { "insert into item values (12, 'ok', null, 'Y')",
					"update item set name = ? where id = ?" }, new Object[][] { null, { "lost" } });
			fail("expected SystemException");
		} catch (SystemException expected) {
		}
		// Row 12 is still there, so the insert was kept even though the later update failed.
		assertTrue(item(12).next());
	}

	@Test
	public void badSqlAndUnsupportedParameterComeBackAsSystemException() {
		try {
			processor.executeSelectQuery("select nothing from nowhere", null);
			fail("expected SystemException");
		} catch (SystemException expected) {
			// H2 writes the unknown table's name in upper case in its message. The message is also
			// passed as the assertion text.
			assertTrue(expected.getMessage(), expected.getMessage().contains("NOWHERE"));
		}
		try {
			// StringBuilder is not a type the processor binds, so the call must come back as
			// Unsupported parameter type.
			processor.executeUpdateQuery("update item set name = ?", new Object[] { new StringBuilder("x") });
			fail("expected SystemException");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Unsupported parameter type"));
		}
	}
}
