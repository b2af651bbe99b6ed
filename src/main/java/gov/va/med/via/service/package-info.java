/**
 * Puts the JAXB-mapped elements of this package in one namespace, while attributes stay
 * unqualified.
 */
@XmlSchema(namespace = "http://service.via.domain.ext/", attributeFormDefault = XmlNsForm.UNQUALIFIED, elementFormDefault = XmlNsForm.QUALIFIED)
package gov.va.med.via.service;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
