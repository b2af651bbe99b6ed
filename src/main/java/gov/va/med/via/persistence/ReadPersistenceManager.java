package gov.va.med.via.persistence;

import gov.va.med.via.dao.Dao;

import java.util.List;

/**
 * Read operations requested from the rest of the ViaService will actually be performed by implementations of this
 * interface.
 */
public interface ReadPersistenceManager {

    /**
     * Executes a read against CPRS RPCs.
     *
     * @param dao Data Access Object.
     * @return result from the executed dao.
     */
    List<String> executeDaoRead(Dao dao);

}
