package gov.va.med.via.databeans;

/**
 * Consult details of a fee basis authorization.
 */
public class ConsultInfoBean extends BaseDataBean
{
}
