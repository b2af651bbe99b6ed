package gov.va.med.via.databeans;

/**
 * A patient's fee basis authorization.
 */
public class FeeBasisPatDataBean extends BaseDataBean
{
}
