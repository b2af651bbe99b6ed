/*
 * Runs the same note lookup as SignedNotesDao under its own DAO name.
 */
package gov.va.med.via.dao;

public class UnsignedNotesDao extends SignedNotesDao {
	
	@Override
	public String getDaoName() {
		return "unsignedNotesDao";
	}

}
