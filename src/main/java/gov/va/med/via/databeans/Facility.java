package gov.va.med.via.databeans;

/**
 * A facility: its station number as tag and its name as text.
 */
public class Facility extends Text
{
}
