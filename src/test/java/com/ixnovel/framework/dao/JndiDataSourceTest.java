/*
 * Binds five in-memory H2 data sources under jdbc/ in Jetty's JNDI and names them in the settings.
 * It checks that QueryProcessor and DAOConnectionManager each reach the database their setting
 * names, and that a processor given a JNDI name uses that one. It also checks that a closed
 * primary connection leads to the secondary, and that unbound names come back as SystemException.
 */
package com.ixnovel.framework.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.exception.SystemException;
import com.ixnovel.framework.servicelocator.ServiceLocator;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;
import javax.sql.rowset.CachedRowSet;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With DataSource set, DAOConnectionManager takes its connections from ServiceLocator lookups in
 * Jetty's JNDI (org.eclipse.jetty.jndi.InitialContextFactory), where H2 data sources are bound.
 */
public class JndiDataSourceTest {

	private static final String FACTORY = "org.eclipse.jetty.jndi.InitialContextFactory";
	private static Context context;

	@BeforeClass
	public static void bind() throws Exception {
		// The settings are written before anything reads ConfigHandler. Each DataSource key holds
		// the JNDI path of one database.
		TestSettings.write("InitialContextFactory", FACTORY, "DataSource", "jdbc/Primary",
				"SecondaryDataSource", "jdbc/Secondary", "BPMDataSource", "jdbc/Bpm", "ESBDataSource", "jdbc/Esb",
				"UserAdminDataSource", "jdbc/UserAdmin", "RowSetImplClass", "com.sun.rowset.CachedRowSetImpl");
		Hashtable<String, String> env = new Hashtable<String, String>();
		// This is the factory the settings name, so names bound here are the ones the framework's
		// lookups find.
		env.put(Context.INITIAL_CONTEXT_FACTORY, FACTORY);
		context = new InitialContext(env);
		// The jdbc subcontext must exist before names below it can be bound.
		context.createSubcontext("jdbc");
		for (String name : new String[] { "Primary", "Secondary", "Bpm", "Esb", "UserAdmin" }) {
			context.bind("jdbc/" + name, h2(name));
		}
	}

	private static DataSource h2(String name) {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps each in-memory database alive after its last connection closes.
		// Without it, the table created by one statement would be gone by the next.
		dataSource.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		dataSource.setUser("sa");
		return dataSource;
	}

	private static String database(Connection connection) throws Exception {
		try {
			// The metadata URL, for example jdbc:h2:mem:Primary, shows which database answered.
			// The connection is closed either way.
			return connection.getMetaData().getURL();
		} finally {
			connection.close();
		}
	}

	@Test
	public void queriesRunOnTheConfiguredDataSource() throws Exception {
		QueryProcessor processor = new QueryProcessor();
		processor.executeUpdateQuery("create table t (v varchar(10))", null);
		assertEquals(1, processor.executeUpdateQuery("insert into t values (?)", new Object[] { "primary" }));
		CachedRowSet rows = processor.executeSelectQuery("select v from t", null);
		assertTrue(rows.next());
		assertEquals("primary", rows.getString(1));
		assertEquals("jdbc:h2:mem:Primary", database(new DAOConnectionManager().getConnection()));
	}

	@Test
	public void eachConnectionComesFromItsOwnName() throws Exception {
		DAOConnectionManager manager = new DAOConnectionManager();
		assertEquals("jdbc:h2:mem:Secondary", database(manager.getSecondaryConnection()));
		assertEquals("jdbc:h2:mem:Bpm", database(manager.getBpmConnection()));
		assertEquals("jdbc:h2:mem:Esb", database(manager.getEsbConnection()));
		assertEquals("jdbc:h2:mem:UserAdmin", database(manager.getUserAdminConnection()));
	}

	@Test
	public void processorNamedForADataSourceQueriesThatOne() throws Exception {
		// H2's DATABASE() gives the name in upper case, so jdbc/Bpm answers BPM.
		CachedRowSet rows = new QueryProcessor("jdbc/Bpm").executeSelectQuery("select database() from dual", null);
		rows.next();
		assertEquals("BPM", rows.getString(1));
		try {
			new QueryProcessor("jdbc/Nothing").executeSelectQuery("select 1 from dual", null);
			fail("expected SystemException");
		} catch (SystemException expected) {
			assertTrue(expected.getRootCause().contains("NameNotFoundException; remaining name 'Nothing'"));
		}
	}

	@Test
	public void closedPrimaryConnectionFallsBackToTheSecondary() throws Exception {
		Connection closed = h2("Primary").getConnection();
		closed.close();
		// A dynamic proxy whose every DataSource method returns the already closed connection, so
		// the primary name hands out a dead connection.
		DataSource closedSource = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { DataSource.class }, (proxy, method, args) -> closed);
		// rebind replaces the binding in place. The finally block restores a working primary, so
		// the other tests still find one whatever order JUnit runs them in.
		context.rebind("jdbc/Primary", closedSource);
		try {
			CachedRowSet rows = new QueryProcessor().executeSelectQuery(
					"select database() from dual", null);
			rows.next();
			// The row comes from the Secondary database, which shows the fallback away from the
			// closed primary.
			assertEquals("SECONDARY", rows.getString(1));
		} finally {
			context.rebind("jdbc/Primary", h2("Primary"));
		}
	}

	@Test
	public void unboundNameComesBackAsSystemException() {
		try {
			ServiceLocator.lookUp("jdbc/Nothing");
			fail("expected SystemException");
		} catch (SystemException expected) {
		}
	}
}
