package gov.va.med.via.databeans;

/**
 * One lab result of an NHIN lab order.
 */
public class NHINLab extends BaseDataBean
{
}
