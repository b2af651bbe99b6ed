/*
 * Declares an empty transfer class with no fields or methods.
 */
package gov.va.med.via.dto.common;

public class ImmunizationTO {
}
