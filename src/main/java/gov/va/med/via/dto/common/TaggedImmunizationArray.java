/*
 * An empty placeholder type with no fields or methods.
 */
package gov.va.med.via.dto.common;

public class TaggedImmunizationArray{
}
