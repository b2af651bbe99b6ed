package gov.va.med.via.databeans;

/**
 * A problem as NHIN lists it.
 */
public class NHINProblem extends BaseDataBean
{
}
