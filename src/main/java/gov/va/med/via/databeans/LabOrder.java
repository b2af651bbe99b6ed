package gov.va.med.via.databeans;

/**
 * A lab order.
 */
public class LabOrder extends BaseDataBean
{
}
