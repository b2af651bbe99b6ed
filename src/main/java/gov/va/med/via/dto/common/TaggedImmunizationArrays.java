/*
 * An empty type with no fields, methods or supertype.
 */
package gov.va.med.via.dto.common;

public class TaggedImmunizationArrays{
}
