/*
 * Serves GET /patients/patient/{id} as XML via JAX-RS, returning a new Patient whose id echoes the
 * path segment and whose first and last names are fixed strings.
 */
package gov.va.med.via.service;

import gov.va.med.via.dto.Patient;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/patients/")
@Produces(MediaType.APPLICATION_XML)
public class PatientService {
	
	@GET
	@Path("/patient/{id}")
	@Produces(MediaType.APPLICATION_XML)
	public Patient getPatient(@PathParam("id") String id) {
		
		Patient p = new Patient();
		p.setId(id);
		p.setFirstName("Alex");
		p.setLastName("Sample");
		return p;
	}
}
