/*
 * Checks ServiceRepositoryLookup against the repository XML under src/test/resources: it looks up
 * a service by name regardless of case and reads each field, and it gives null for an unknown
 * name.
 */
package com.ixnovel.framework.service.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.service.repository.vo.Service;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceRepositoryLookupTest {

	@BeforeClass
	public static void settings() throws Exception {
		// Relative path, resolved against the working directory the tests run in.
		TestSettings.write("ServiceRepositoryXml", new File("src/test/resources/service-repository.xml").getPath());
	}

	@Test
	public void findsAServiceWhateverTheCaseOfItsName() {
		// The lookup is asked with scrambled case and returns the entry named "UserService".
		Service service = ServiceRepositoryLookup.getServiceDetails("uSERsERVICE");
		assertEquals("UserService", service.getName());
		// Each value is read through getContent on its element object.
		assertEquals("http://127.0.0.1:8090/users?wsdl", service.getWsdl().getContent());
		assertEquals("UserServiceService", service.getServicename().getContent());
		assertEquals("UserServicePort", service.getPortname().getContent());
		assertEquals("http://tempuri.org/", service.getTargetnamespace().getContent());
		assertEquals("com.ixnovel.framework.service.genie.vo", service.getJaxbpackageName().getContent());
		assertEquals("GetUserDetailsById", service.getOperation().getContent());
	}

	@Test
	public void unknownNameGivesNull() {
		// An unknown name gives null, not an exception.
		assertNull(ServiceRepositoryLookup.getServiceDetails("NoSuchService"));
	}
}
