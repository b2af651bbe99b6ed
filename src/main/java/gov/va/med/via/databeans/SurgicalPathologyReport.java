/*
 * Adds nothing to PathologyReport; it only gives this report kind its own type.
 */
package gov.va.med.via.databeans;

public class SurgicalPathologyReport extends PathologyReport
{
    ; 
}
