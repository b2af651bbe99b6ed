package gov.va.med.via.databeans;

/**
 * This is the base interface for all data beans.
 */
public interface DataBean {
}
